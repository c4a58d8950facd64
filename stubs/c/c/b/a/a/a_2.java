package c.c.b.a.a;

/** Stand-in for the Google ads reward item. */
public class a_2 {
    public final String a;
    public final int b;

    public a_2(String type, int amount) {
        a = type;
        b = amount;
    }
}
