/*
 * Shows the text of one asset file picked by the launching intent and lets the user share that
 * text. onCreate hides the title bar and goes fullscreen, loads the layout, and applies a font
 * from assets. It then reads the "category" and "filename" extras and loads
 * assets/<category>/<filename> into shareBody and the text view. The share button later sends
 * whatever shareBody holds through a plain-text ACTION_SEND chooser.
 */
package com.zenteza.navratri;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class ReadRecipeShow extends Activity{
	
	String shareBody;
static String category;
static String Filename;
	@SuppressLint("NewApi")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);  
     getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 
        setContentView(R.layout.readandshow);
        ImageView imgView = findViewById(R.id.imageView1);
        TextView txtContent = findViewById(R.id.txtContent);
        ImageView Share=findViewById(R.id.share);
       Share.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// shareBody is still null here when the asset read in onCreate failed, so a fixed
				// greeting is shared instead.
				if(shareBody==null)
				{
					shareBody="Wish You Happy Navratri..";
				}
				Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);  
		        sharingIntent.setType("text/plain");
		        String shareSub = "*JAI MATA DI*";
		        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
		        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		        startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_using)));
				
			}
		});
       // The typeface comes from assets/fonts and is set before any text, so the loaded content
       // appears in it.
       Typeface fontHindi = Typeface.createFromAsset(getAssets(),"fonts/calibrib.ttf");
       txtContent.setTypeface(fontHindi);
         Intent i=getIntent();
       
        // Both fields are static, so every instance of this activity shares them, and each
        // onCreate overwrites them.
        category=i.getStringExtra("category");
        Filename=i.getStringExtra("filename");
        
        AssetManager am = getAssets();
				
				 try { 
					 // The listing result is discarded; a missing folder only shows up as a logged
					 // IOException.
					 am.list(category); //Folder name
				} catch (IOException e1) { 
				e1.printStackTrace(); 
				} 

        
        try { 
        	
        	
        	Log.v("appdbg", "file name "+Filename);
			// For example, category "nav" and filename "Kheer.txt" open assets/nav/Kheer.txt.
			InputStream stream = am.open(category+"/"+Filename);  //filename with folder name
			
			int size = stream.available(); 
			byte[] buffer = new byte[size]; 
			stream.read(buffer); 
			stream.close(); 
			// Filename is cleared only after a successful read; if the read fails, it keeps the
			// requested name.
			Filename=null;
			// The bytes are decoded with the platform default charset.
			shareBody=new String(buffer);
			txtContent.setText(shareBody); 
			} catch (IOException e) {
				e.printStackTrace();
			} 
			

        
        
    }
	
	
}
