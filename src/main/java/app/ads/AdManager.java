/*
 * Holds the ad state shared by the app: a context, the private APP_DATA preferences, two ad unit
 * id strings, and the latest j and b_2 objects. The constructor stores the context and
 * preferences, then passes the context and an AdsInitListener wrapping this manager to l.i.a.
 * loadAd builds a request that carries a fixed location and starts a rewarded load on a new b_2
 * made for testAdUnitId, passing the caller's callback along. populateAdView fills an inflated
 * UnifiedNativeAdView from a j, and NativeAdLoadCallback calls it after swapping the j kept in
 * nativeAd.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import b.b.k.l;

import c.c.b.a.a.v.j;
import c.c.b.a.e.a.b5;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.mod.skin.tools.proapp.R;

public class AdManager {

    public String adUnitId;
    public String testAdUnitId;
    /**
     * Set by NativeAdLoadCallback, which calls a() on the previous value before replacing it; null
     * until the first native load.
     */
    public j nativeAd;
    public Context context;
    /**
     * Null until loadAd runs; each call to loadAd overwrites it.
     */
    public c.c.b.a.a.d0.b_2 rewardedAd;
    public SharedPreferences prefs;

    public AdManager(Context c) {
        context = c;
        prefs = context.getSharedPreferences("APP_DATA",Context.MODE_PRIVATE);
        adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        testAdUnitId = "ca-app-pub-3940256099942544/5224354917";
        l.i.a(context, new AdsInitListener(this));
    }

    public void loadAd(c.c.b.a.a.d0.d callback) {
        // The location has an empty provider name, and only latitude and longitude are set on it.
        Location location = new Location("");
        location.setLatitude(40.735685);
        location.setLongitude(-73.980619);

        c.c.b.a.a.e.a_2 builder = new c.c.b.a.a.e.a_2();
        // attach the fixed location to the request
        builder.a.k = location;
        c.c.b.a.a.e request = builder.a();
        // Each call replaces rewardedAd with a new instance built for testAdUnitId.
        rewardedAd = new c.c.b.a.a.d0.b_2(this.context, testAdUnitId);
        // The request's a field and the caller's callback are both handed to rewardedAd.a.a, so
        // the caller gets results only through that callback.
        rewardedAd.a.a(request.a, callback);

    }

    /**
     * size controls which views are bound. Only "medium" binds the media, price, star rating and
     * store views and runs their blocks below. Any other value skips them, so the small layout
     * needs none of those ids. Each check calls size.equals, so a null size throws.
     */
    public final void populateAdView(j nativeAd, UnifiedNativeAdView adView, String size) {

        if(size.equals("medium")) adView.setMediaView(adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        if(size.equals("medium")) adView.setPriceView(adView.findViewById(R.id.ad_price));
        if(size.equals("medium")) adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        if(size.equals("medium")) adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView)adView.getHeadlineView()).setText(nativeAd.e());

        // A missing body or call to action is set to INVISIBLE, which keeps its space in the
        // layout. A missing icon below is set to GONE, which frees that space.
        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)adView.getBodyView()).setText(nativeAd.c());
        }
        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button)adView.getCallToActionView()).setText(nativeAd.d());
        }

        // The icon is read through a cast to b5 and its c_4 field, not through j, so a j that is
        // not a b5 throws ClassCastException here.
        b5 nativeAdImpl = (b5) nativeAd;
        if (nativeAdImpl.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView)adView.getIconView()).setImageDrawable(nativeAdImpl.c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if(size.equals("medium"))
        {
            if (nativeAd.f() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView)adView.getPriceView()).setText(nativeAd.f());
            }
        }
        if(size.equals("medium"))
        {
            if (nativeAd.h() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView)adView.getStoreView()).setText(nativeAd.h());
            }
        }
        if(size.equals("medium"))
        {
            // The value of g() is converted with floatValue() before it is passed to setRating.
            if (nativeAd.g() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar)adView.getStarRatingView()).setRating(nativeAd.g().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        }
        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView)adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }
}
