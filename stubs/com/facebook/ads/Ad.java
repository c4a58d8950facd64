package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the fallback ad network's ad (no network, no real ads). Its load config is the ad
 * itself; a load answers later on the main looper: loaded with a plain test ad, or no-fill while a
 * test has set noFill.
 */
public abstract class Ad {
    public static boolean noFill;
    public AdListener listener;

    /**
     * Returns the ad itself as its config, unlike the SDK, which returns a separate load-config
     * builder; the cache flag is ignored.
     */
    public Ad buildLoadAdConfig() {
        return this;
    }

    public Ad withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public Ad withMediaCacheFlag(NativeAdBase.MediaCacheFlag flag) {
        return this;
    }

    public Ad build() {
        return this;
    }

    public void loadAd(Ad config) {
        final boolean fill = !noFill;
        later(new Runnable() {
            @Override
            public void run() {
                if (fill) listener.onAdLoaded(Ad.this); else listener.onError(Ad.this, new AdError(1001, "No fill"));
            }
        });
    }

    static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, 100);
    }
}
