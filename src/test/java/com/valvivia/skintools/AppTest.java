/*
 * Base class for the Robolectric app tests. One AddonsServer per test class serves a temp folder
 * on the port from base_url_addons. The helpers write the JSON list, images and zips into that
 * folder, start MainActivity, and pump the main looper until a condition holds. Subclasses serve
 * their data before calling startMain. resetAds sets the static ad and update switches back to
 * their defaults before each test.
 */
package com.valvivia.skintools;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import addons.AddonsServer;
import app.ui.ads.AdHelper;

import com.mod.skin.tools.proapp.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Runs the app against the addons server stand-in, serving a folder that each test writes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public abstract class AppTest {
    /**
     * Static, so the server, its temp folder and the base URL are shared by every test in a class.
     * Files a test writes stay for later tests unless they are overwritten or deleted.
     */
    static File folder;
    static AddonsServer server;
    static String base;

    @Before
    public void startServer() throws Exception {
        // Only the first test of a class starts the server. @AfterClass clears it, so the next
        // class gets a new folder and a new server on the same port.
        if (server != null) return;
        folder = Files.createTempDirectory("addons").toFile();
        Uri url = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url_addons));
        base = "http://" + url.getHost() + ":" + url.getPort() + "/";
        server = new AddonsServer(folder, url.getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        server = null;
    }

    @Before
    public void resetAds() {
        // These statics outlive a test, so each is put back before the next one: the counter and
        // pending callback are cleared, both no-fill switches are off and the update status is 0.
        AdHelper.showCount = 0;
        AdHelper.pendingCallback = null;
        c.c.b.a.a.c_2.noFill = false;
        com.facebook.ads.Ad.noFill = false;
        // MainActivityTest sets this to 11 to make restart appear; 0 keeps restart hidden in every
        // other test.
        c.c.b.c.a.a.f.status = 0;
    }

    static void serve(String path, byte[] body) throws Exception {
        File file = new File(folder, path);
        // Creates img/ or zip/ as needed; the result is ignored because the folder often already
        // exists.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body);
    }

    /** Serves the list of packs "name" or "name!" (locked), each with an image and a zip. */
    static void servePacks(String... names) throws Exception {
        StringBuilder json = new StringBuilder("[");
        for (String name : names) {
            // Worked example: "c!" gives n = "c" and adds ,"locked":true; "a" gives n = "a" with
            // no locked key.
            boolean locked = name.endsWith("!");
            String n = locked ? name.substring(0, name.length() - 1) : name;
            // Every pack's image is a copy of the same knight.png, and each zip body is just the
            // text "zip of n", not a real archive.
            serve("img/" + n + ".png", Files.readAllBytes(new File("stubs/addons/sample/img/knight.png").toPath()));
            serve("zip/" + n + ".zip", ("zip of " + n).getBytes());
            // The comma is added only after something follows the opening bracket, so
            // servePacks("a", "b") yields [{"name":"a",...},{"name":"b",...}].
            json.append(json.length() > 1 ? "," : "").append("{\"name\":\"").append(n)
                    .append("\",\"description\":\"About ").append(n).append("\",\"imageUrl\":\"").append(base)
                    .append("img/").append(n).append(".png\",\"zipUrl\":\"").append(base).append("zip/").append(n)
                    .append(".zip\"").append(locked ? ",\"locked\":true}" : "}");
        }
        // Rewrites addons.json in full, so a later call replaces the whole list; image and zip
        // files from earlier calls stay on disk.
        serve("addons.json", json.append("]").toString().getBytes());
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Fifteen seconds of real time; fail throws AssertionError, which ends the test.
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Starts the app and waits until the home list shows rows. */
    static RecyclerView homeList(MainActivity activity, int rows) throws InterruptedException {
        final RecyclerView list = activity.findViewById(R.id.tab_1_recycler);
        // Waits for both conditions: the adapter count, which includes ad rows (four packs give
        // five), and at least one laid-out child.
        waitFor(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
        return list;
    }
}
