package c.c.b.c.a.a;

/** Stand-in for the Play update info: d is the install status (11 downloaded). */
public class u {
    public final int d;

    public u(int status) {
        d = status;
    }
}
