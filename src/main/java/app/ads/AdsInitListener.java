/*
 * Implements the c_2 callback with an a method that ignores the b_2 it is handed.
 */
package app.ads;

public class AdsInitListener implements c.c.b.a.a.y.c_2 {

    /**
     * The manager argument is not stored; this object holds no state.
     */
    public AdsInitListener(AdManager mn) {
    }

    @Override
    public void a(c.c.b.a.a.y.b_2 ad) {

    }
}
