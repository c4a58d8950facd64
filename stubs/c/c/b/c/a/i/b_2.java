package c.c.b.c.a.i;

/** Stand-in for the Play task failure listener. */
public interface b_2 {
    void a(Exception e);
}
