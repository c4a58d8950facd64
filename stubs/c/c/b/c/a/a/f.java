package c.c.b.c.a.a;

import android.content.Context;

import c.c.b.c.a.i.r;

/**
 * Stand-in for the Play update manager: a is the update service, c_4 the app's context. The
 * install status is 0 until a test or a run sets status (11 downloaded).
 */
public class f {
    public static int status;
    public final q a = new q();
    public final Context c_4;

    public f(Context context) {
        c_4 = context;
    }

    /** Requests the update info; it fails while the service is not bound. */
    public r<u> a() {
        if (a.a == null) return q.a();
        r<u> task = new r<>();
        task.c(new u(status));
        return task;
    }
}
