package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class FacebookAdLoader extends c.c.b.a.a.c_2 {

    public final AdManager manager;
    public final FrameLayout container;

    public FacebookAdLoader(final AdManager manager, FrameLayout container) {
        this.manager = manager;
        this.container = container;
    }

    @Override
    public void L() {

    }

    /**
     * Each call builds and requests a fresh NativeAd; errorCode is not read.
     */
    @Override
    public void b(final int errorCode) {

        // Instantiate a NativeAd object.
        final NativeAd nativeAd = new NativeAd(manager.context, "YOUR_FACEBOOK_PLACEMENT_ID");

        // Create a listener object for callbacks
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }
            @Override
            public void onError(Ad ad, AdError adError) {
            }
            @Override
            public void onAdLoaded(Ad ad) {
                // After the ad is loaded, render it and add the native ad view to the container.
                View adView = NativeAdView.render(manager.context, nativeAd);
                // Removes any earlier view so only the newly rendered ad is shown.
                container.removeAllViews();
                // Width fills the parent; height is fixed at 1000, and LayoutParams sizes are raw
                // pixels, not dp, so the on-screen height varies with density.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        1000);
                container.addView(adView, params);
            }
            @Override
            public void onAdClicked(Ad ad) {
            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .build());
    }
}
