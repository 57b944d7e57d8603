/*
 * Home screen that initialises the ad SDK, loads one interstitial, and routes three buttons to a
 * next screen, a store search and a developer page. The layout wires its buttons to tips, which
 * shows the interstitial when it is loaded and ready and then starts the target through
 * safedkStartActivity. The ad listener callbacks are all empty, so ad events change nothing here.
 */
package com.quadavio.modssofin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.safedk.android.utils.Logger;

public class SofYan  extends AppCompatActivity implements MaxAdListener{



    final String appPackageName = "com.quadavio.modssofin";
    String developerID = "YOUR_DEVELOPER_ID";  //Play Store developer ID
    /**
     * Null until the SDK finishes initialising, which is why every use checks it first.
     */
    private MaxInterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frssofian);

        AppLovinSdk.getInstance(this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // Created inside the callback, so a tap before initialisation finds it null and
                // simply skips the ad.
                interstitialAd = new MaxInterstitialAd(getString(R.string.interstitial_Ad), SofYan.this );
                interstitialAd.setListener(SofYan.this);
                interstitialAd.loadAd();

            }
        } );

    }

    public void tips(View v) {
        switch (v.getId()) {
            case R.id.btn1:

                if (interstitialAd != null && interstitialAd.isReady()) {
                    interstitialAd.showAd();
                }
                 // Runs whether or not an ad was shown, so the next screen opens behind the ad.
                 safedkStartActivity(this, new Intent(this, StrtAsofian.class));

                break;
            case R.id.btn2:
                if (interstitialAd != null && interstitialAd.isReady()) {
                    interstitialAd.showAd();
                    // with an ad shown, continues to the developer page below
                } else {
                    // Tries the store app's market scheme first; if no app handles it, the web URL
                    // is opened instead.
                    try {
                        safedkStartActivity(this, new Intent(
                                Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        safedkStartActivity(this, new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                    // This break sits inside the else, so only the no-ad path stops here.
                    break;
                }
            // Reached by tapping btn3 or by falling through from btn2 after its ad; either way the
            // developer page opens.
            case R.id.btn3:
                if (interstitialAd != null && interstitialAd.isReady()) {
                    interstitialAd.showAd();
                } safedkStartActivity(this, new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/dev?id=" + developerID)));
                break;
        }
    }

    /**
     * A null intent is ignored; otherwise the call is logged and the activity started.
     */
    public static void safedkStartActivity(SofYan activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/quadavio/modssofin/SofYan;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Loading happens once in onCreate; no callback loads a new ad after one is shown or fails.
     */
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
