package c.c.b.c.a.a;

import c.c.b.c.a.i.n;

/** Stand-in for the Play complete-update request: finishes its task. */
public class m implements Runnable {
    public final q a;
    public final n<Void> b;
    public final String c;

    public m(q service, n<Void> task, n<Void> source, String packageName) {
        a = service;
        b = source;
        c = packageName;
    }

    @Override
    public void run() {
        b.a.c(null);
    }
}
