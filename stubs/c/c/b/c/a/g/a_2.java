package c.c.b.c.a.g;

/** Stand-in for the Play review info. */
public class a_2 {
}
