/*
 * Loading sends no request, and showing displays nothing, just reporting opened then closed,
 * unlike Google's interstitial.
 */
package c.c.b.a.a;

import android.content.Context;

/** Stand-in for the Google interstitial: a shown ad reports opened, then closed. */
public class l {
    public final Context context;
    public final a_2 a = new a_2();
    public String unitId;
    public c_2 listener;

    public l(Context context) {
        this.context = context;
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    public class a_2 {
        public boolean loaded;

        public void a(e.b params) {
            final boolean fill = !c_2.noFill;
            c_2.later(new Runnable() {
                @Override
                public void run() {
                    loaded = fill;
                    if (listener == null) return;
                    if (fill) listener.M(); else listener.noFill();
                }
            });
        }

        public void b() {
            if (!loaded) return;
            loaded = false;
            c_2.later(new Runnable() {
                @Override
                public void run() {
                    listener.L();
                    listener.I();
                }
            });
        }
    }
}
