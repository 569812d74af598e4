// Stand-in for the AdMob SDK's listener: not the ad network, only what VegRecipies calls.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
