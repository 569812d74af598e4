/*
 * Adapter that fills a grid with one cell per entry of names, each cell showing the name and a PNG
 * loaded from the app assets. A cell's text and its picture come from the same position in two
 * parallel lists. The grid asks getCount for the number of cells and calls getView for each
 * visible position, passing back an old cell to reuse when it has one.
 */
package com.zenteza.navratri;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * One grid cell per recipe: its name, and the picture "<path>/<image name>.png" from the assets.
 */
public class CustomGrid extends BaseAdapter {

	private final Context mContext;
	/**
	 * Count and item both come from this list alone, so images must have at least as many entries
	 * or getView throws for the extra positions.
	 */
	private final ArrayList<String> names;
	private final ArrayList<String> images;
	private final String path;

	public CustomGrid(Context c, ArrayList<String> names, ArrayList<String> images, String path) {
		mContext = c;
		this.names = names;
		this.images = images;
		this.path = path;
	}

	@Override
	public int getCount() {
		return names.size();
	}

	@Override
	public Object getItem(int position) {
		return names.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the position, so it changes if the lists are reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View grid = convertView;
		if (grid == null) {
			// Inflated with the parent for its layout params but not attached, because the grid
			// attaches the returned view itself.
			grid = LayoutInflater.from(mContext).inflate(R.layout.grid_single, parent, false);
		}
		// A reused cell still shows its old position's content, so text and picture are set on
		// every call.
		TextView textView = grid.findViewById(R.id.grid_text);
		ImageView imageView = grid.findViewById(R.id.grid_image);
		textView.setText(names.get(position));
		try {
			// For example, path "nav" and image "Kuttu Puri" open "nav/Kuttu Puri.png".
			InputStream stream = mContext.getAssets().open(path + "/" + images.get(position) + ".png");
			imageView.setImageDrawable(Drawable.createFromStream(stream, null));
			stream.close();
		} catch (IOException e) {
			// A missing or unreadable picture is only logged, and the cell still shows its name.
			e.printStackTrace();
		}
		return grid;
	}
}
