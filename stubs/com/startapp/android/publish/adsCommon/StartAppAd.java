// Stand-in for the StartApp ad SDK, which no registry serves: it shows no ads and only logs its call.
package com.startapp.android.publish.adsCommon;

import android.util.Log;

public class StartAppAd {
    public static void enableAutoInterstitial() {
        Log.i("StartAppAd", "auto interstitials on");
    }
}
