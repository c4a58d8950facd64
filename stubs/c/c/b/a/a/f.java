package c.c.b.a.a;

/** Stand-in for the Google ads banner size. */
public class f {
    public static final f m = new f(320, 50);
    public final int a;
    public final int b;

    public f(int width, int height) {
        a = width;
        b = height;
    }
}
