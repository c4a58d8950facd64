/*
 * Checks what tapping a pack row does. A tap either starts DetailAddons at once or first shows a
 * dialog: an interstitial on every third tap, or a reward prompt for a locked pack. tap clicks the
 * first row, runs pending main-looper work and reports the pack name from the next started intent.
 * opened consumes that intent, so each started activity is seen only once.
 */
package com.valvivia.skintools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Item;

import com.valvivia.skintools.Detail.DetailAddons;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ItemTapTest extends AppTest {

    /** Taps the first row; the name of the pack opened at once, or null. */
    static String tap(MainActivity activity, RecyclerView list) {
        // Child 0 is the only pack, since these tests serve one pack each.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return opened(activity);
    }

    static String opened(MainActivity activity) {
        // getNextStartedActivity removes the intent it returns, so the same start is never
        // reported twice.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) return null;
        assertEquals(DetailAddons.class.getName(), intent.getComponent().getClassName());
        return intent.<Item>getParcelableExtra("item").name;
    }

    @Test
    public void everyThirdTapShowsAnInterstitialBeforeOpening() throws Exception {
        servePacks("a");
        // Each round starts a new activity. resetAds runs only once per test, so ad state from
        // round one carries into round two.
        for (boolean googleNoFill : new boolean[]{false, true}) {
            c.c.b.a.a.c_2.noFill = googleNoFill;
            MainActivity activity = startMain();
            RecyclerView list = homeList(activity, 1);
            // Clears the previous round's dialogs, so the null check below sees only this round's.
            ShadowDialog.reset();
            assertEquals("a", tap(activity, list));
            assertEquals("a", tap(activity, list));
            assertNull(ShadowDialog.getLatestDialog());
            // The third tap starts nothing at once and shows the interstitial; the detail screen
            // opens only after it.
            assertNull(tap(activity, list));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            String[] name = new String[1];
            // The array lets the lambda hand out the name it consumed.
            waitFor(() -> (name[0] = opened(activity)) != null);
            assertEquals("a", name[0]);
            assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void lockedPackOpensAfterTheRewardAd() throws Exception {
        servePacks("p!");
        MainActivity activity = startMain();
        RecyclerView list = homeList(activity, 1);
        assertNull(tap(activity, list));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The prompt names the pack without its ! suffix.
        assertEquals("Please watch in order to unlock p", ((TextView) dialog.findViewById(android.R.id.message)).getText());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        String[] name = new String[1];
        waitFor(() -> (name[0] = opened(activity)) != null);
        assertEquals("p", name[0]);
        // The unlock is remembered in item_pref under the pack name.
        assertTrue(activity.getSharedPreferences("item_pref", Context.MODE_PRIVATE).getBoolean("p", false));
        assertEquals("p", tap(activity, list));
        // The second tap opens the pack at once, with no new dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
