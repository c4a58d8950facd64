/*
 * Exercises DetailAddons, opened directly from an Intent that holds an Item rather than through
 * the list. Every test serves pack a first. open always points the image and zip at a's files, so
 * the name given only sets the shown text and the file name the tests look for. download taps the
 * button and pumps the looper until the progress dialog has closed. The tests then check the saved
 * bytes, the success dialog and scanner broadcast, a name with a parent segment, a failed fetch,
 * and the banner fallback.
 */
package com.valvivia.skintools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.Item;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.mod.skin.tools.proapp.R;
import com.valvivia.skintools.Detail.DetailAddons;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DetailAddonsTest extends AppTest {

    @Before
    public void serveA() throws Exception {
        servePacks("a");
    }

    static DetailAddons open(String name) {
        Item item = new Item();
        item.name = name;
        item.description = "About " + name;
        item.imageUrl = base + "img/a.png";
        item.zipUrl = base + "zip/a.zip";
        // The Item travels as the "item" extra through the Parcelable overload of putExtra, and
        // ItemTapTest reads it back with getParcelableExtra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailAddons.class).putExtra("item", item);
        return Robolectric.buildActivity(DetailAddons.class, intent).setup().get();
    }

    /** Taps download and waits until the download task has ended. */
    static DetailAddons download(String name) throws Exception {
        DetailAddons activity = open(name);
        activity.findViewById(R.id.download).performClick();
        // A null progressDialog keeps the wait going, so a dialog that has not been created yet
        // never counts as finished.
        waitFor(() -> activity.progressDialog != null && !activity.progressDialog.isShowing());
        return activity;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsThePack() throws Exception {
        DetailAddons activity = open("a");
        assertEquals("a", ((TextView) activity.findViewById(R.id.name)).getText());
        assertEquals("About a", ((TextView) activity.findViewById(R.id.role)).getText());
        ImageView image = activity.findViewById(R.id.image);
        // Completes once the Glide request bound to the image view has finished loading a's image
        // from the server.
        waitFor(() -> new DrawableImageViewTarget(image).getRequest().isComplete());
    }

    @Test
    public void downloadSavesTheZipAndTellsTheScanner() throws Exception {
        DetailAddons activity = download("a");
        File saved = new File(activity.appDir, "a.zip");
        // The success alert is a newer dialog than the progress one, so this waits for it before
        // the checks below.
        waitFor(() -> ShadowDialog.getLatestDialog() != activity.progressDialog);
        assertArrayEquals("zip of a".getBytes(), Files.readAllBytes(saved.toPath()));
        assertEquals("Download Berhasil!!", ((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText());
        // get(0) takes the first broadcast of the test, so the scan request must be the only
        // earlier one.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());
    }

    @Test
    public void nameOutsideTheFolderWritesNothing() throws Exception {
        DetailAddons activity = download("../x");
        // "../x" would land one level above appDir. The test wants no file there, and no dialog
        // after the progress one.
        assertFalse(new File(activity.appDir.getParentFile(), "x.zip").exists());
        assertSame(activity.progressDialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedDownloadSaysSo() throws Exception {
        // The item still points at zip/a.zip, so the server now answers 404. The name b makes the
        // final check look for b.zip.
        new File(folder, "zip/a.zip").delete();
        DetailAddons activity = download("b");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download Gagal!! "));
        assertFalse(new File(activity.appDir, "b.zip").exists());
    }

    @Test
    public void bannerFallsBackWhenGoogleHasNoFill() throws Exception {
        // Two rounds, each on a fresh activity. When Google fills, the banner child must be a
        // c.c.b.a.a.g; with noFill it must be a com.facebook.ads.AdView.
        for (boolean googleNoFill : new boolean[]{false, true}) {
            c.c.b.a.a.c_2.noFill = googleNoFill;
            FrameLayout banner = open("a").findViewById(R.id.banner_main);
            waitFor(() -> banner.getChildCount() == 1);
            // For googleNoFill false this reads instanceof g != false, so the child must be a g;
            // for true it must not be one.
            assertTrue(banner.getChildAt(0) instanceof c.c.b.a.a.g != googleNoFill);
            assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView == googleNoFill);
        }
    }
}
