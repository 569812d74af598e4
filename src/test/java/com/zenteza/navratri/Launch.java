/*
 * End-to-end run that opens the app through its launcher entry. It prints the grid labels and
 * saves the screen, then opens the first recipe by tapping it and the last one by searching for
 * it. Started activities are not run by Robolectric, so each recorded intent is taken and its
 * activity is built by hand.
 */
package com.zenteza.navratri;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start: Robolectric stands in for Android and opens the app as its launcher would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Resolves the launcher activity from the manifest; with none this returns null and the
		// next line throws.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails with ClassCastException if the launcher class is not an Activity.
		Class<? extends Activity> main = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs the activity through create, start and resume and makes it visible, so
		// views are laid out before they are read.
		Activity activity = Robolectric.buildActivity(main, intent).setup().get();
		System.out.println("Started " + activity.getClass().getSimpleName());
		GridView grid = activity.findViewById(R.id.grid);
		// Only children that have been laid out are counted, which is not necessarily every
		// adapter item.
		for (int i = 0; i < grid.getChildCount(); i++) {
			System.out.println("  " + ((TextView) grid.getChildAt(i).findViewById(R.id.grid_text)).getText());
		}
		// The path is relative to the working directory, and the target folder must already exist.
		save(activity, "target/screen.png");

		// A tap on the first recipe opens it as the grid hands it on.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		// Takes the recorded intent off the queue, so the later search reads its own intent.
		Intent tapped = shadowOf(activity).getNextStartedActivity();
		Activity recipe = Robolectric.buildActivity(ReadRecipeShow.class, tapped).setup().get();
		System.out.println("Started " + recipe.getClass().getSimpleName() + ": " + tapped.getStringExtra("filename"));
		save(recipe, "target/recipe.png");

		// Typing the last recipe's name and pressing Search opens that one.
		CharSequence name = ((TextView) grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.grid_text)).getText();
		((EditText) activity.findViewById(R.id.et1)).setText(name);
		activity.findViewById(R.id.searchbutton).performClick();
		Intent searched = shadowOf(activity).getNextStartedActivity();
		// Only checks that the searched recipe starts without throwing.
		Robolectric.buildActivity(ReadRecipeShow.class, searched).setup();
		System.out.println("Search \"" + name + "\" started ReadRecipeShow: " + searched.getStringExtra("filename"));
	}

	static void save(Activity activity, String file) throws Exception {
		View screen = activity.getWindow().getDecorView();
		// createBitmap throws when a size is zero, so the decor view must already be laid out.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen saved to " + file);
	}
}
