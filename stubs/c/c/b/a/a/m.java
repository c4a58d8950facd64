package c.c.b.a.a;

/** Stand-in for the Google ads load error. */
public class m {
    public final int a;
    public final String b;

    public m(int code, String message) {
        a = code;
        b = message;
    }
}
