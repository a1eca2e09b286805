/*
 * Wraps StartApp ad calls for a held context and activity: loadBanner initialises the SDK, and
 * loadInterstitial may show a full-screen ad over the activity.
 */
package com.dornerio.cricketlivetv.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.Random;

public class AdsSystem {
    Context context;
    Activity activity;
    public AdsSystem(Context context, Activity activity){
        this.context = context;
        this.activity = activity;
    }

    public void loadBanner(FrameLayout frameLayout){
        StartAppSDK.init(context, "YOUR_STARTAPP_APP_ID", true);
    }

    // Shows an interstitial on roughly half of the calls
    public void loadInterstitial(){
        Random random = new Random();
        // ads ranges over 5..99; 47 of those 95 values are even (6 to 98), so the ad shows with
        // chance 47/95.
        int ads = random.nextInt(95) + 5;
        if( ads % 2 == 0 ){
            StartAppAd.showAd(activity);
        }
    }
}
