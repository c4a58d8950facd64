package c.c.b.a.a.v;

/** Stand-in for the Google native ad: a destroys it; b advertiser, c body, d call to action, e headline, f price, g stars, h store. */
public abstract class j {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract String f();

    public abstract Double g();

    public abstract String h();

    public interface a_2 {
        void a(j nativeAd);
    }
}
