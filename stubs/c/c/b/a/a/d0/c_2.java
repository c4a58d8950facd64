package c.c.b.a.a.d0;

import c.c.b.a.a.a_2;

/** Stand-in for the Google rewarded ad callback: a is the earned reward. */
public abstract class c_2 {
    public abstract void a(a_2 reward);
}
