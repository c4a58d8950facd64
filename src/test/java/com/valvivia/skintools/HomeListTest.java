/*
 * Checks the Home list against served packs. The cases are: row order with an ad row after the
 * third pack, locked badges, the ad fallback when Google has no fill, the toast and spinner on a
 * failed fetch, refresh replacing the list, and leaving Home stopping its Volley queue and
 * dropping late results. The helpers turn rows into a short string, wait for the ad row's view,
 * call the SwipeRefreshLayout listener directly, and check Volley's dispatcher threads through
 * reflection.
 */
package com.valvivia.skintools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.HomeFragment;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.mod.skin.tools.proapp.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class HomeListTest extends AppTest {

    /** The names of the rows, "ad" for an ad row, and "!" after a name with the locked badge. */
    static String rows(RecyclerView list) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.name);
            // + binds tighter than ?:, so the badge is added only to names; packs a, b, c!, d
            // render as "a b c! ad d".
            rows.append(name == null ? "ad" : name.getText()
                    + (row.findViewById(R.id.view_locked).getVisibility() == View.VISIBLE ? "!" : "")).append(' ');
        }
        return rows.toString().trim();
    }

    static View adView(RecyclerView list) throws Exception {
        // Child 3 is the fourth row, where the ad sits once there are three packs; this holds only
        // while the list is scrolled to the top.
        FrameLayout frame = list.getChildAt(3).findViewById(R.id.ad_frame);
        waitFor(() -> frame.getChildCount() == 1);
        return frame.getChildAt(0);
    }

    /** Fails unless every dispatcher of the queue has ended. */
    static void assertStopped(RequestQueue queue) throws InterruptedException {
        // Reads private RequestQueue fields by name, so this helper depends on those names inside
        // Volley. Each thread gets up to five seconds to end.
        Thread cacheDispatcher = ReflectionHelpers.getField(queue, "mCacheDispatcher");
        cacheDispatcher.join(5000);
        assertFalse(cacheDispatcher.isAlive());
        for (Thread dispatcher : ReflectionHelpers.<Thread[]>getField(queue, "mDispatchers")) {
            dispatcher.join(5000);
            assertFalse(dispatcher.isAlive());
        }
    }

    static void pullToRefresh(MainActivity activity) {
        SwipeRefreshLayout spinner = activity.findViewById(R.id.swrItem);
        // Calls the listener directly and skips the swipe gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(spinner, "mListener").onRefresh();
    }

    @Test
    public void showsServedPacksWithAnAdRowAfterTheThird() throws Exception {
        servePacks("a", "b", "c!", "d");
        // Four packs plus one ad row give five adapter items.
        RecyclerView list = homeList(startMain(), 5);
        assertEquals("a b c! ad d", rows(list));
        UnifiedNativeAdView ad = (UnifiedNativeAdView) adView(list);
        assertEquals("Test native ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText());
        // The Google native view must hold both the loaded ad object and its media view.
        assertTrue(ad.nativeAd != null && ad.findViewById(R.id.ad_media) != null);
    }

    @Test
    public void adRowFallsBackWhenGoogleHasNoFill() throws Exception {
        // Set before startMain, so the first Google native load already gets no-fill.
        c.c.b.a.a.c_2.noFill = true;
        servePacks("a", "b", "c");
        assertTrue(adView(homeList(startMain(), 4)) instanceof com.facebook.ads.NativeAdView);
    }

    @Test
    public void failedFetchShowsToastAndStopsSpinner() throws Exception {
        // Without addons.json the server answers 404, which Volley reports as ClientError; the
        // toast shows that error's string.
        new File(folder, "addons.json").delete();
        SwipeRefreshLayout spinner = startMain().findViewById(R.id.swrItem);
        waitFor(() -> !spinner.isRefreshing());
        assertTrue(ShadowToast.showedToast("com.android.volley.ClientError"));
    }

    @Test
    public void refreshShowsTheNewListOnce() throws Exception {
        servePacks("a", "b");
        MainActivity activity = startMain();
        RecyclerView list = homeList(activity, 2);
        servePacks("x", "y", "z", "w!");
        // Captured before the refresh, so the test can check that the queue in use at that moment
        // is stopped afterwards.
        RequestQueue first = ((HomeFragment) MainActivityTest.shown(activity)).requestQueue;
        pullToRefresh(activity);
        waitFor(() -> rows(list).startsWith("x"));
        // The exact string also shows the new rows were not added after the old ones and were not
        // shown twice.
        assertEquals("x y z ad w!", rows(list));
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swrItem)).isRefreshing());
        assertStopped(first);
    }

    @Test
    public void leavingHomeStopsItsQueueAndDropsLateWork() throws Exception {
        servePacks("a");
        // With no fill, the Google loads started from here on fail.
        c.c.b.a.a.c_2.noFill = true;
        MainActivity activity = startMain();
        HomeFragment home = (HomeFragment) MainActivityTest.shown(activity);
        pullToRefresh(activity);
        // Switching tabs replaces HomeFragment while its refresh may still be pending.
        activity.findViewById(R.id.tab_favorites).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the reward load's retry fills, and the fetch fails, only after the home was left
        c.c.b.a.a.c_2.noFill = false;
        // Delivers the fetch failure by hand after Home is gone; no toast may appear.
        home.volleyRequest.deliverError(new VolleyError("late"));
        // Two seconds of looper time let any delayed ad answers run, including the retry that now
        // fills.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, ShadowToast.shownToastCount());
        assertStopped(home.requestQueue);
    }
}
