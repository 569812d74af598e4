/*
 * Builds a grid of recipe names from the asset folder "nav" and of image names from "navimg".
 * Tapping a grid cell or the search button opens ReadRecipeShow with category "nav" and a file
 * name ending in ".txt". onCreate also starts a MobileCore interstitial. It then loads an AdMob
 * interstitial that shows as soon as it has loaded. Pressing back empties both name lists before
 * the default back handling runs.
 */
package com.zenteza.navratri;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("CutPasteId")
public class VegRecipies extends Activity implements android.view.View.OnClickListener{

	private GridView grid;
	 ListView lv;
	 /**
	  * Recipe names without their extension, indexed by grid position in the item click handler.
	  */
	 ArrayList<String> arrayList;
	 /**
	  * Image file names without their extension, filled separately from the recipe names.
	  */
	 ArrayList<String> imagearray;
	 int[] serchedimg=new int[10];
	 private String path="navimg";
	 private AutoCompleteTextView actv;
	 EditText et1;
	 ImageButton searchbutton;
	ArrayAdapter<String>  ListadapterA,adapter;
	 List<String> searchedarray;
	ImageButton searchB;
	String sS;
	String[] filelist;
	int iser;

	InterstitialAd interstitial;
	

	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Both window calls have to come before setContentView to take effect.
		requestWindowFeature(Window.FEATURE_NO_TITLE);  
	     getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vegrecipies);
		// MobileCore is initialised for interstitials, and one is requested straight away.
		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.PRODUCTION, 
				MobileCore.AD_UNITS.INTERSTITIAL);
				
		MobileCore.showInterstitial(this, null);		
		
		interstitial = new InterstitialAd(this);
		// Insert the Ad Unit ID
		interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");

		AdRequest adRequest = new AdRequest.Builder().build();

		interstitial.loadAd(adRequest);
		// Show the interstitial as soon as it has loaded
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});

		arrayList = new ArrayList<String>();
		imagearray = new ArrayList<String>();

		grid = findViewById(R.id.grid);
		et1 = findViewById(R.id.et1);
		searchbutton = findViewById(R.id.searchbutton);
		searchbutton.setOnClickListener(this);
		AssetManager am = getAssets();
		try {
			 filelist = am.list("");

			String[] filelistInSubfolder = am.list("nav");
			String[] ImagefilelistInSubfolder = am.list("navimg");

			Log.v("appdbg", "Imagelength -" + ImagefilelistInSubfolder.length);

			Log.v("appdbg", "All veg Recipies Count-" + filelistInSubfolder.length);
						
			if (filelistInSubfolder != null) {

				for (int i = 0; i < filelistInSubfolder.length; i++) {

					// For example, "Kheer.txt" becomes the label "Kheer", and a tap later rebuilds
					// "Kheer.txt" from it. Any name shorter than four characters makes substring
					// throw.
					String filename = filelistInSubfolder[i];
					// strip the 4-character extension
					arrayList.add(filename.substring(0, filename.length() - 4));
					Log.v("appdbg", filename);
				}
			}

			if (ImagefilelistInSubfolder != null) {

				for (int i = 0; i < ImagefilelistInSubfolder.length; i++) {

					String imagename = ImagefilelistInSubfolder[i];
					// Image names are stripped the same way, but this list is built without
					// reference to the recipe list.
					imagearray.add(imagename.substring(0, imagename.length() - 4));

					Log.v("appdbg", imagename);
				}
			}

		}

		catch (IOException e) {
			e.printStackTrace();
		}

		// The adapter gets both name lists plus the image folder name "navimg".
		CustomGrid adapter = new CustomGrid(VegRecipies.this, arrayList,
				imagearray,path);

		grid.setAdapter(adapter);

		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent i = new Intent(getApplicationContext(),
						ReadRecipeShow.class);
				i.putExtra("category", "nav");

				// A label with spaces around it is trimmed before ".txt" is appended, so
				// ReadRecipeShow opens nav/<label>.txt.
				i.putExtra("filename", arrayList.get(position).trim().concat(".txt"));
				
				startActivity(i);

			}
		});
		}
	private void displayInterstitial() {
		// If Ads are loaded, show Interstitial else show nothing.
		if (interstitial.isLoaded()) {
			interstitial.show();
		} }
	
	
	@Override
	public void onClick(View v) {
		
		 // The typed text is used directly as the file name and is not checked against the listed
		 // recipes. For example, " Kheer " becomes "Kheer.txt". A name that matches no asset
		 // leaves ReadRecipeShow showing its layout text.
		 String S=et1.getText().toString();
		
		 Log.v("appdbg", "edit="+S);
		  
		    	Intent i = new Intent(getApplicationContext(),
					ReadRecipeShow.class);
		 
			i.putExtra("category", "nav");

			i.putExtra("filename", S.trim().concat(".txt"));
			
			startActivity(i);
		    	
		    }
		

	
	
	/**
	 * The lists are emptied before super.onBackPressed finishes the activity.
	 */
	@Override public void onBackPressed() 
    { 
		
		 arrayList.clear();
		 imagearray.clear();
          super.onBackPressed();
        
    } 
	}
