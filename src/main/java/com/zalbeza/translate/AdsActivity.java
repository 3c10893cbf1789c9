package com.zalbeza.translate;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Base of the screens that show an interstitial ad: one is loaded when the activity is created,
 * and showAds() shows it once it is loaded, then loads the next.
 */
public class AdsActivity extends Activity {

    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.inter_ad_id));
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    public void showAds() {
        // Does nothing when no ad has loaded yet, so the caller never waits for one.
        if (interstitial.isLoaded()) {
            interstitial.show();
            // Loads the next ad right away, because a shown interstitial can't be shown again and
            // isLoaded() stays false until a new load.
            interstitial.loadAd(new AdRequest.Builder().build());
        }
    }
}
