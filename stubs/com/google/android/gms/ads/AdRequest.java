// Stand-in for the AdMob SDK's ad request: not the ad network, only what VegRecipies calls.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
