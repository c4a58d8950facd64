/*
 * Checks MainActivity's tab switching, the review request and launch, the restart control and
 * update completion, and the toast when the update request fails. shown reads the fragment
 * currently in fragment_container. logged searches Robolectric's captured log under the PlayCore
 * tag, where the launch and complete calls are expected to appear.
 */
package com.valvivia.skintools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.FavoritesFragment;
import app.ui.HomeFragment;

import com.mod.skin.tools.proapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {

    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static boolean logged(String message) {
        // A message must match exactly, not just in part.
        return ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void startsOnHomeAndSwitchesToFavorites() throws Exception {
        servePacks("a");
        MainActivity activity = startMain();
        assertTrue(shown(activity) instanceof HomeFragment);
        activity.findViewById(R.id.tab_favorites).performClick();
        // The fragment transaction commits asynchronously, so the looper must run before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof FavoritesFragment);
        assertTrue(shown(activity).getView().isShown());
    }

    @Test
    public void reviewFlowIsLaunchedWithTheRequestedInfo() {
        MainActivity activity = startMain();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.reviewInfo);
        // The message embeds reviewInfo's toString, which ties the launch to the exact object
        // stored on the activity.
        assertTrue(logged("launchReviewFlow(" + activity.reviewInfo + ")"));
    }

    @Test
    public void restartShowsOnlyForADownloadedUpdateAndCompletesIt() {
        MainActivity activity = startMain();
        shadowOf(Looper.getMainLooper()).idle();
        View restart = activity.findViewById(R.id.restart);
        // With status 0, restart stays GONE.
        assertEquals(View.GONE, restart.getVisibility());

        // Setting status to 11 before a new start is what the test expects to reveal restart.
        c.c.b.c.a.a.f.status = 11;
        activity = startMain();
        shadowOf(Looper.getMainLooper()).idle();
        restart = activity.findViewById(R.id.restart);
        assertEquals(View.VISIBLE, restart.getVisibility());
        restart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("completeUpdate(com.mod.skin.tools.proapp)"));
    }

    @Test
    public void failedUpdateRequestShowsToast() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // Cleared between create and start, so only the request made in onResume runs into it.
        controller.get().appUpdateManager.a.a = null;
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("In-App Request Failed"));
    }
}
