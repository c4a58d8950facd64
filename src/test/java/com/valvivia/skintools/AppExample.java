/*
 * Runs the whole app once under Robolectric, with an AddonsServer listening on the port named in
 * base_url_addons, and reports what the Home list rendered. It pumps the main looper while also
 * sleeping in real time, so answers from the server thread can arrive. Each child row is labelled
 * as a pack (name, description, lock badge) or as an ad (headline). The window's decor view is
 * then drawn into a PNG, and the server is stopped at the end.
 */
package com.valvivia.skintools;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import addons.AddonsServer;

import com.mod.skin.tools.proapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's example (not run by mvn test): the host's part. Serves stubs/addons/sample,
 * launches MainActivity, prints the rows the Home list shows and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp")
public class AppExample {

    @Test
    public void run() throws Exception {
        // The URL needs an explicit port: Uri.getPort gives -1 when there is none, and the server
        // cannot bind to that.
        Uri url = Uri.parse(MyApplication.getBaseUrlAddons());
        AddonsServer server = new AddonsServer(new File("stubs/addons/sample"), url.getPort());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.tab_1_recycler);
        // Runs at least 50 and at most 300 rounds. If rows show at round 10, the loop still goes
        // on until i reaches 50. If no rows ever show, it ends after round 299 and the loop below
        // prints nothing.
        for (int i = 0; i < 300 && (list.getChildCount() == 0 || i < 50); i++) {
            // idleFor advances Robolectric's clock so delayed main-looper tasks run, while the
            // real sleep lets the server and network threads make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.name);
            TextView headline = row.findViewById(R.id.ad_headline);
            // A row without a name view is an ad row; its headline view can be missing while the
            // ad is still loading.
            if (name != null) {
                TextView desc = row.findViewById(R.id.desc);
                boolean locked = row.findViewById(R.id.view_locked).getVisibility() == View.VISIBLE;
                System.out.println("row " + i + ": " + name.getText() + " - " + desc.getText() + (locked ? " [locked]" : ""));
            } else {
                System.out.println("row " + i + ": [ad] " + (headline != null ? headline.getText() : "(loading)"));
            }
        }
        View decor = activity.getWindow().getDecorView();
        // The decor view must already be laid out, or its width and height are zero and
        // createBitmap throws. NATIVE graphics mode is what makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target folder must already exist, or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screen.png");
        server.stop();
    }
}
