package c.c.b.a.a;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google ads listener (no network, no real ads). Every Google load answers
 * later on the main looper: with a plain test ad, or no-fill while a test has set noFill.
 * I closed, J clicked, L opened, M loaded, a and b failed.
 */
public abstract class c_2 {
    public static boolean noFill;

    public void I() {
    }

    public void J() {
    }

    public void L() {
    }

    public void M() {
    }

    public void a(m error) {
    }

    public void b(int error) {
    }

    /** Reports a failed load in both forms. */
    public final void noFill() {
        a(new m(3, "No fill."));
        b(3);
    }

    public static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, 100);
    }
}
