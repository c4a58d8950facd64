package c.c.b.c.a.i;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play task: a result or an error, and the listeners waiting in b, told on their
 * executors once it is done. f succeeded, d the result, c and e finish it.
 */
public class r<T> {
    public final p b = new p();
    public boolean done;
    public T result;
    public Exception error;

    public class p {
        public final List<g> waiting = new ArrayList<>();

        public void a(g entry) {
            waiting.add(entry);
        }
    }

    public boolean f() {
        return done && error == null;
    }

    public T d() {
        return result;
    }

    public r<T> a(final c_2 listener) {
        b.a(new g(e.a, new a_2<T>() {
            @Override
            public void a(r<T> task) {
                if (task.f()) listener.a(task.d());
            }
        }));
        b();
        return this;
    }

    public r<T> a(final b_2 listener) {
        b.a(new g(e.a, new a_2<T>() {
            @Override
            public void a(r<T> task) {
                if (!task.f()) listener.a(task.error);
            }
        }));
        b();
        return this;
    }

    /** Tells the waiting listeners, once done. */
    public void b() {
        if (!done) return;
        for (g entry : b.waiting) entry.a(this);
        b.waiting.clear();
    }

    public void c(T value) {
        result = value;
        done = true;
        b();
    }

    public void e(Exception failure) {
        error = failure;
        done = true;
        b();
    }
}
