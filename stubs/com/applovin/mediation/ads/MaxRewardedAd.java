// Stand-in for the AppLovin MAX ad SDK (an ad service that is not rebuilt here): no network, no real ads.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxRewardedAdListener;

/** loadAd makes the ad ready; showAd shows a ready ad once (logged) and does nothing otherwise. */
public class MaxRewardedAd {

    private final String adUnitId;
    private boolean ready;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        // A new ad on each call here; MAX shares one per ad unit.
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        // The stand-in calls no listener back.
    }

    public void loadAd() {
        ready = true;
    }

    public void showAd() {
        if (ready) {
            ready = false;
            Log.i("AppLovinSdk", "rewarded ad shown: " + adUnitId);
        }
    }
}
