/*
 * Loading sends no request, and showing displays nothing but grants a fixed reward ("coins", 1),
 * unlike Google's RewardedAd.
 */
package c.c.b.a.a.d0;

import android.app.Activity;
import android.content.Context;

import c.c.b.a.a.e;
import c.c.b.a.a.m;

/** Stand-in for the Google rewarded ad: a shown ad grants its reward item once. */
public class b_2 {
    public final Context context;
    public final String unitId;
    public final a_2 a = new a_2();

    public b_2(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    public class a_2 {
        public boolean loaded;

        public void a(e.b params, final d callback) {
            final boolean fill = !c.c.b.a.a.c_2.noFill;
            c.c.b.a.a.c_2.later(new Runnable() {
                @Override
                public void run() {
                    loaded = fill;
                    if (fill) callback.b(); else callback.a(new m(3, "No fill."));
                }
            });
        }

        public boolean a() {
            return loaded;
        }

        public void a(Activity activity, final c_2 callback) {
            loaded = false;
            c.c.b.a.a.c_2.later(new Runnable() {
                @Override
                public void run() {
                    callback.a(new c.c.b.a.a.a_2("coins", 1));
                }
            });
        }
    }
}
