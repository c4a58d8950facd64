package c.c.b.c.a.i;

/** Stand-in for the Play task source: a is the task it finishes. */
public class n<T> {
    public final r<T> a = new r<>();
}
