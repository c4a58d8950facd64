package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for the fallback ad network's banner view: once loaded it shows a plain test ad. */
public class AdView extends TextView {

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /**
     * Unlike the SDK, requests nothing and tells no listener; test text appears later.
     */
    public void loadAd() {
        final boolean fill = !Ad.noFill;
        Ad.later(new Runnable() {
            @Override
            public void run() {
                if (fill) setText("Test fallback banner ad");
            }
        });
    }
}
