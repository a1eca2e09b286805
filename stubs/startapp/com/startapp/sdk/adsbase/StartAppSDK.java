// Stand-in for the StartApp ad SDK, which no registry here serves: only the member that AdsSystem
// calls. It starts nothing and shows no ad.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
