// Stand-in for the MobileCore ad SDK: no ad network is reached, its calls only log.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public class MobileCore {

	public enum LOG_TYPE { PRODUCTION }

	public enum AD_UNITS { INTERSTITIAL }

	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
		Log.v("ads", "MobileCore init " + logType);
	}

	public static void showInterstitial(Activity activity, Object callback) {
		Log.v("ads", "MobileCore interstitial (stand-in, none shown)");
	}
}
