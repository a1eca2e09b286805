// Stand-in for the StartApp ad SDK, which no registry here serves: only the member that AdsSystem
// calls. It shows no ad.
package com.startapp.sdk.adsbase;

import android.app.Activity;

public class StartAppAd {

    public static void showAd(Activity activity) {
    }
}
