package c.a.b.w;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/** Volley's disk cache under its short name. */
public class d extends DiskBasedCache {

    public d(File root) {
        super(root);
    }
}
