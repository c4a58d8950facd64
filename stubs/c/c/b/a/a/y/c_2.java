package c.c.b.a.a.y;

/** Stand-in for the Google ads initialisation listener. */
public interface c_2 {
    void a(b_2 status);
}
