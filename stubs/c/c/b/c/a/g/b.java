package c.c.b.c.a.g;

import android.app.Activity;
import android.content.Context;

import c.c.b.c.a.a.q;
import c.c.b.c.a.i.r;

/** Stand-in for the Play review manager: b requests a review flow, which is granted; a launches it, logged. */
public class b {

    public b(Context context) {
    }

    public r<a_2> b() {
        r<a_2> task = new r<>();
        task.c(new a_2());
        return task;
    }

    public r<Void> a(Activity activity, a_2 info) {
        q.e.a(4, "launchReviewFlow(%s)", new Object[]{info});
        r<Void> task = new r<>();
        task.c(null);
        return task;
    }
}
