package c.c.b.c.a.i;

/** Stand-in for the Play task success listener. */
public interface c_2 {
    void a(Object result);
}
