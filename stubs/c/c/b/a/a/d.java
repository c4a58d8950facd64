package c.c.b.a.a;

import android.content.Context;

import c.c.b.a.a.v.j;
import c.c.b.a.e.a.b5;

/** Stand-in for the Google native ad loader: fills with a plain test ad, or tells adListener no-fill. */
public class d {
    public final Context context;
    public final String unitId;
    public final j.a_2 nativeListener;
    public final c_2 adListener;

    public d(Context context, String unitId, j.a_2 nativeListener, c_2 adListener) {
        this.context = context;
        this.unitId = unitId;
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    public void a(e request) {
        final boolean fill = !c_2.noFill;
        c_2.later(new Runnable() {
            @Override
            public void run() {
                if (fill) nativeListener.a(new b5()); else adListener.noFill();
            }
        });
    }
}
