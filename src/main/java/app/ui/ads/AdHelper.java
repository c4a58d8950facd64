/*
 * Static ad helper with two entry points. showInterstitial counts calls that lead to a page and
 * requests an interstitial only on every third such call, or on any call that does not lead to a
 * page. Otherwise it runs pendingCallback at once. While the request is pending, a non-cancellable
 * progress dialog is shown. When the first network reports an error, a Facebook interstitial is
 * tried instead. showBanner adds a banner to the given container, or a Facebook 50 dp banner when
 * the first banner reports an error.
 */
package app.ui.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.location.Location;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import c.c.b.a.a.c_2;
import c.c.b.a.a.e;
import c.c.b.a.a.f;
import c.c.b.a.a.g;
import c.c.b.a.a.l;
import c.c.b.a.a.m;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class AdHelper {


    /**
     * A static one-shot slot shared by every caller: each branch that calls onDone then sets it to
     * null, so one stored callback runs at most once.
     */
    public static AdCallback pendingCallback;
    /**
     * Counts calls with goThatPage true since the last ad was shown.
     */
    public static int showCount = 0;

    public static void showInterstitial(final Context context, boolean goThatPage){
        if(goThatPage) showCount++;

        // Example: the first two calls with true raise the count to 1 and 2 and skip, and the
        // third reaches 3 and requests an ad. A call with false requests one without changing the
        // count.
        if(showCount >= 3 || !goThatPage){
            final l interstitial = new l(context);
            interstitial.a("ADMOB_INTERSTITIAL_UNIT_ID");
            Location location = new Location("");
            location.setLatitude(40.735685);
            location.setLongitude(-73.980619);
            e.a_2 requestBuilder = new e.a_2();
            // Every interstitial request carries the same fixed coordinates.
            requestBuilder.a.k = location;
            e request = requestBuilder.a();

            interstitial.a.a(request.a);
            // The user cannot cancel the dialog; it closes in the M override or in the Facebook
            // fallback's onError or onAdLoaded.
            final ProgressDialog progress = new ProgressDialog(context);
            progress.setMessage("Loading Ads...");
            progress.setCancelable(false);

            progress.show();

            interstitial.a(new c_2() {
                @Override
                public void I() {
                    super.I();
                    if(pendingCallback !=null) {
                        pendingCallback.onDone();
                        pendingCallback = null;
                    }
                }

                @Override
                public void J() {
                    if(pendingCallback !=null) {
                        pendingCallback.onDone();
                        pendingCallback = null;
                    }
                }

                @Override
                public void M() {
                    progress.dismiss();
                    interstitial.a.b();
                    // Resetting the count means the next two calls with true skip again.
                    showCount = 0;
                }

                @Override
                public void a(m error) {

                    // Fallback after the first network's a(m) override receives an error; it
                    // builds a Facebook interstitial for this one request.
                    final InterstitialAd interstitialAd = new InterstitialAd(context, "FAN_INTERSTITIAL_PLACEMENT_ID");

                    // Create listeners for the Interstitial Ad
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial displayed callback
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Interstitial dismissed callback
                            if(pendingCallback !=null) {
                                // Dismiss and click both run the callback, and clearing the slot
                                // keeps it to one call.
                                pendingCallback.onDone();
                                pendingCallback = null;
                            }
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                            Log.e("fan", adError.getErrorMessage());
                            Log.e("fan", " " + adError.getErrorCode());
                            // On a Facebook error the dialog closes and the callback still runs,
                            // so the caller goes on without an ad.
                            progress.dismiss();
                            if(pendingCallback !=null) {
                                pendingCallback.onDone();
                                pendingCallback = null;
                            }
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed
                            progress.dismiss();
                            // Show the ad

                            interstitialAd.show();
                            // Same reset as the first network's path, so a shown fallback ad also
                            // restarts the count.
                            showCount = 0;



                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Ad clicked callback

                            if(pendingCallback !=null) {
                                pendingCallback.onDone();
                                pendingCallback = null;
                            }
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                        }
                    };

                    // The listener travels in the load config, so it only hears this ad's events.
                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());

                }
            });
        } else {

          // Below the threshold no ad is requested, and the waiting callback runs at once.
          if(pendingCallback !=null) {
            pendingCallback.onDone();
            pendingCallback = null;
        }
        }

    }

    /**
     * The banner view is added to the container only in the M override. In the a(m) override, a
     * Facebook banner is added instead and then loaded.
     */
    public static void showBanner(final Context context, final FrameLayout container){
        final g adView = new g(context);
        adView.setAdSize(f.m);
        adView.setAdUnitId("ADMOB_BANNER_UNIT_ID");
        e request = new e.a_2().a();

        adView.a(request);

        adView.setAdListener(new c_2() {
            @Override
            public void M() {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                container.addView(adView, params);
            }

            @Override
            public void a(m error) {
                // Instantiate an AdView object.
                final AdView adView = new AdView(context, "FAN_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

                // Add the ad view to the container
                container.addView(adView);

                // Request an ad
                adView.loadAd();
            }
        });
    }



    /**
     * Stored in pendingCallback; onDone tells the caller the ad step has ended, whether an ad was
     * shown or not.
     */
    public static interface AdCallback {
        void onDone();
    }
}
