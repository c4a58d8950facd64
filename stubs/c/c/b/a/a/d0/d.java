package c.c.b.a.a.d0;

import c.c.b.a.a.m;

/** Stand-in for the Google rewarded ad load callback: b loaded, a failed. */
public class d {
    public void b() {
    }

    public void a(m error) {
    }
}
