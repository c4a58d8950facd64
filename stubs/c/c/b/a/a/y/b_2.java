package c.c.b.a.a.y;

/** Stand-in for the Google ads initialisation status. */
public class b_2 {
}
