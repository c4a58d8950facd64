/*
 * Takes a loaded j and shows it in the given container. It calls a() on the manager's previous j,
 * stores the new one in manager.nativeAd, and inflates either the medium or the small unified
 * layout. It then fills that layout through AdManager.populateAdView, using the same size string,
 * and replaces whatever the container held.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import c.c.b.a.a.v.j;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.mod.skin.tools.proapp.R;

public class NativeAdLoadCallback implements j.a_2 {

    public final AdManager manager;
    public final String size;
    public final FrameLayout container;

    public NativeAdLoadCallback(final AdManager manager, String size, FrameLayout container) {
        this.manager = manager;
        this.size  = size;
        this.container = container;
    }

    @Override
    public void a(j nativeAd) {
        j currentNative = manager.nativeAd;
        if(currentNative != null) {
            currentNative.a();
        }
        manager.nativeAd = nativeAd;
        // Any size other than "medium" inflates ad_unified_small, which matches populateAdView
        // binding the extra views only for "medium".
        UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LayoutInflater) manager.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(size.equals("medium") ? R.layout.ad_unified : R.layout.ad_unified_small, null);
        manager.populateAdView(nativeAd, adView, size);
        container.removeAllViews();
        container.addView(adView);
    }
}
