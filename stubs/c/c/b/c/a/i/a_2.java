package c.c.b.c.a.i;

/** Stand-in for the Play task completion listener. */
public interface a_2<T> {
    void a(r<T> task);
}
