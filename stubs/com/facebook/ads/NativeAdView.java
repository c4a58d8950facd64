package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** Stand-in for the fallback ad network's native ad view: a plain test ad. */
public class NativeAdView extends TextView {

    public NativeAdView(Context context) {
        super(context);
    }

    /**
     * The SDK fills a template with the ad's assets; this ignores the ad.
     */
    public static View render(Context context, NativeAd ad) {
        NativeAdView view = new NativeAdView(context);
        view.setText("Test fallback native ad");
        return view;
    }
}
