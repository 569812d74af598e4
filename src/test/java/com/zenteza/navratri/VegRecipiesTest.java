/*
 * Tests for the recipe grid: its labels match the files in the "nav" asset folder, a tap or a
 * typed search opens the recipe screen with the matching extras, and Back closes the screen.
 */
package com.zenteza.navratri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VegRecipiesTest {

	@Test
	public void gridListsRecipesAndOpensTheTappedOne() throws Exception {
		VegRecipies activity = Robolectric.setupActivity(VegRecipies.class);
		String[] recipes = activity.getAssets().list("nav");
		GridView grid = activity.findViewById(R.id.grid);
		// Assumes every recipe fits on screen, because only laid-out children are counted.
		assertEquals(recipes.length, grid.getChildCount());
		for (int i = 0; i < recipes.length; i++) {
			TextView label = grid.getChildAt(i).findViewById(R.id.grid_text);
			// Each label is its file name without ".txt", in asset listing order; for example
			// "Kuttu Puri.txt" shows "Kuttu Puri".
			assertEquals(recipes[i], label.getText() + ".txt");
		}

		// Taps position 1, so at least two recipes must exist.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ReadRecipeShow.class.getName(), started.getComponent().getClassName());
		assertEquals("nav", started.getStringExtra("category"));
		// The extra is the full asset file name, including ".txt".
		assertEquals(recipes[1], started.getStringExtra("filename"));

		activity.onBackPressed();
		// Back should end the activity rather than leave it open.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void searchOpensTheTypedRecipe() {
		VegRecipies activity = Robolectric.setupActivity(VegRecipies.class);
		((EditText) activity.findViewById(R.id.et1)).setText("Kuttu Puri ");
		// The typed text "Kuttu Puri " has a trailing space, and the assertion below expects it
		// trimmed and given ".txt", giving "Kuttu Puri.txt".
		activity.findViewById(R.id.searchbutton).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ReadRecipeShow.class.getName(), started.getComponent().getClassName());
		assertEquals("nav", started.getStringExtra("category"));
		assertEquals("Kuttu Puri.txt", started.getStringExtra("filename"));
	}
}
