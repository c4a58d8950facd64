package c.c.b.a.a;

import android.location.Location;

/** Stand-in for the Google ads request; a holds its parameters, a_2 builds it. */
public class e {
    public final b a;

    public e(b params) {
        a = params;
    }

    public static class b {
        public Location k;
    }

    public static class a_2 {
        public final b a = new b();

        public e a() {
            return new e(a);
        }
    }
}
