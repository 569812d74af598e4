/*
 * Tests for the recipe screen: the text it shows and the text it shares, both for a recipe tapped
 * in the grid and for a file name that does not exist.
 */
package com.zenteza.navratri;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies the Android framework, so these run on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadRecipeShowTest {

	@Test
	public void showsTheTappedRecipeAndSharesItsText() throws Exception {
		VegRecipies recipes = Robolectric.setupActivity(VegRecipies.class);
		GridView grid = recipes.findViewById(R.id.grid);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		Intent tapped = shadowOf(recipes).getNextStartedActivity();
		// The expected text is read straight from the asset folder the grid uses, as "nav/" plus
		// the filename extra.
		String text = new String(recipes.getAssets().open("nav/" + tapped.getStringExtra("filename")).readAllBytes());

		ReadRecipeShow activity = Robolectric.buildActivity(ReadRecipeShow.class, tapped).setup().get();
		assertEquals(text, ((TextView) activity.findViewById(R.id.txtContent)).getText().toString());
		assertEquals(text, sharedText(activity));
	}

	@Test
	public void missingRecipeLeavesTheTextEmptyAndSharesTheGreeting() {
		// Builds the same two extras a grid tap sends, but names a file that is not in the assets.
		Intent intent = new Intent().putExtra("category", "nav").putExtra("filename", "No Such Recipe.txt");
		ReadRecipeShow activity = Robolectric.buildActivity(ReadRecipeShow.class, intent).setup().get();
		assertEquals("", ((TextView) activity.findViewById(R.id.txtContent)).getText().toString());
		// When nothing was loaded, the share falls back to a fixed greeting.
		assertEquals("Wish You Happy Navratri..", sharedText(activity));
	}

	private static String sharedText(ReadRecipeShow activity) {
		// Clicking share should start exactly one chooser, which this pops and inspects.
		activity.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		// This typed overload needs API level 33 or higher in the Robolectric runtime.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("*JAI MATA DI*", send.getStringExtra(Intent.EXTRA_SUBJECT));
		return send.getStringExtra(Intent.EXTRA_TEXT);
	}
}
