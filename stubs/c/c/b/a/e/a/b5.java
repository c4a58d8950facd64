/*
 * Getters return fixed test values and destroy does nothing, unlike a served native ad.
 */
package c.c.b.a.e.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import c.c.b.a.a.v.j;

/** Stand-in for the Google native ad object: a plain test ad; c_4.b is its icon. */
public class b5 extends j {
    public final a c_4 = new a();

    public static class a {
        public Drawable b = new ColorDrawable(Color.rgb(255, 152, 0));
    }

    @Override
    public void a() {
    }

    @Override
    public String b() {
        return "Test advertiser";
    }

    @Override
    public String c() {
        return "Test ad body";
    }

    @Override
    public String d() {
        return "Install";
    }

    @Override
    public String e() {
        return "Test native ad";
    }

    @Override
    public String f() {
        return "Free";
    }

    @Override
    public Double g() {
        return 4.5;
    }

    @Override
    public String h() {
        return "Play Store";
    }
}
