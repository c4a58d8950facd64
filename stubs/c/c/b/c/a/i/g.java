package c.c.b.c.a.i;

import java.util.concurrent.Executor;

/** Stand-in for a Play task's completion listener with the executor it runs on. */
public class g {
    public final Executor a;
    public final a_2 b;

    public g(Executor executor, a_2 listener) {
        a = executor;
        b = listener;
    }

    @SuppressWarnings("unchecked")
    public void a(final r task) {
        a.execute(new Runnable() {
            @Override
            public void run() {
                b.a(task);
            }
        });
    }
}
