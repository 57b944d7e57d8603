/*
 * Second page of the guide sequence, built the same way as its neighbours. Once the ad SDK has
 * initialised, it loads a rewarded and an interstitial ad into fields that stay null until then.
 * tips maps the previous, home and next buttons to Wsofian, SofYan and TreTrsof, showing the
 * rewarded ad first when it exists and finishing this activity after starting the target. The
 * listener callbacks are empty, so ad events and rewards change nothing here.
 */
package com.quadavio.modssofin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.safedk.android.utils.Logger;

public class TsofTsof extends AppCompatActivity implements MaxAdListener, MaxRewardedAdListener {

    /**
     * Shared by all branches of tips and overwritten on each tap.
     */
    Intent intent;
    private MaxInterstitialAd interstitialAd;
    private MaxRewardedAd rewardedAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actity_cont_sofiantwo);

        AppLovinSdk.getInstance(this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // Assigned only inside the SDK callback, so taps before initialisation skip the
                // ad.
                rewardedAd = MaxRewardedAd.getInstance(getString(R.string.reward_Ad), TsofTsof.this);
                rewardedAd.setListener(TsofTsof.this);
                rewardedAd.loadAd();

                interstitialAd = new MaxInterstitialAd(getString(R.string.interstitial_Ad), TsofTsof.this );
                interstitialAd.setListener(TsofTsof.this);
                interstitialAd.loadAd();

            }
        } );
    }
    /**
     * Wired from the layout's buttons; an unmatched view ID falls through the switch with no
     * effect.
     */
    public void tips(View v) {
        switch (v.getId()) {
            case R.id.previous_content_sec:
                // A null check alone guards showAd; whether the ad has loaded is not checked.
                if (rewardedAd != null) {
                    rewardedAd.showAd();
                }
                intent = new Intent(TsofTsof.this, Wsofian.class);
                // Starts the next screen immediately, so it opens while the ad is still showing.
                safedkStartActivity(this, intent);
                // This activity closes, so Back from the target skips it.
                finish();
                break;
            case R.id.home_content_sec:
                if (rewardedAd != null) {
                    rewardedAd.showAd();
                }
                intent = new Intent(TsofTsof.this, SofYan.class);
                safedkStartActivity(this, intent);
                finish();
                break;
            case R.id.next_content_sec:
                if (rewardedAd != null) {
                    rewardedAd.showAd();
                }
                intent = new Intent(TsofTsof.this, TreTrsof.class);
                safedkStartActivity(this, intent);
                finish();
                break;

        }
    }

    /**
     * Returns without action on a null intent; otherwise logs the call and starts the activity.
     */
    public static void safedkStartActivity(TsofTsof activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/quadavio/modssofin/TsofTsof;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {

    }

    /**
     * Empty, so a rewarded view grants nothing on this screen.
     */
    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

}
