package com.facebook.ads;

import android.content.Context;

/** Stand-in for the fallback ad network's interstitial: shown, it reports displayed, then dismissed. */
public class InterstitialAd extends Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * Reports a showing even before any load, where the SDK's show returns false.
     */
    public void show() {
        later(new Runnable() {
            @Override
            public void run() {
                ((InterstitialAdListener) listener).onInterstitialDisplayed(InterstitialAd.this);
                ((InterstitialAdListener) listener).onInterstitialDismissed(InterstitialAd.this);
            }
        });
    }
}
