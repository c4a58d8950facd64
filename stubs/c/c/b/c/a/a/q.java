package c.c.b.c.a.a;

import android.util.Log;

import c.c.b.c.a.i.r;

/** Stand-in for the Play update service: a is its connection, null while not bound; e its logger. */
public class q {
    public static final b e = new b();
    public a_2 a = new a_2();

    /** The answer while not bound: a failed task. */
    public static <T> r<T> a() {
        e.a(6, "onError(%d)", new Object[]{-9});
        r<T> task = new r<>();
        task.e(new IllegalStateException("Play service not bound"));
        return task;
    }

    public static class a_2 {
        /** Runs a request on the main thread. */
        public void a(Runnable request) {
            c.c.b.c.a.i.e.a.execute(request);
        }
    }

    public static class b {
        public void a(int priority, String format, Object[] args) {
            Log.println(priority, "PlayCore", String.format(format, args));
        }
    }
}
