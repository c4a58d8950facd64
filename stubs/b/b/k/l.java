package b.b.k;

import android.content.Context;

import c.c.b.a.a.c_2;
import c.c.b.a.a.y.b_2;

/** Stand-in for the Google ads entry: i.a initialises, answering the listener later. */
public class l {

    public static class i {
        public static void a(Context context, final c.c.b.a.a.y.c_2 listener) {
            c_2.later(new Runnable() {
                @Override
                public void run() {
                    listener.a(new b_2());
                }
            });
        }
    }
}
