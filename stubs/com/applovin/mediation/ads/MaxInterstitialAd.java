// Stand-in for the AppLovin MAX ad SDK (an ad service that is not rebuilt here): no network, no real ads.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAdListener;

/** loadAd makes the ad ready; showAd shows a ready ad once (logged) and does nothing otherwise. */
public class MaxInterstitialAd {

    private final String adUnitId;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        // The stand-in calls no listener back.
    }

    public void loadAd() {
        // Ready at once here, with no callback; MAX loads asynchronously.
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (ready) {
            ready = false;
            Log.i("AppLovinSdk", "interstitial shown: " + adUnitId);
        }
    }
}
