/*
 * Handles a click through the activity's appUpdateManager. When the a field of the manager's
 * service field a is null, it calls the static q.a(). Otherwise it logs completeUpdate with the
 * package name from c_4, then passes service.a.a a new c.c.b.c.a.a.m built from the service, one
 * new task given twice, and that name.
 */
package app.ui;

import android.view.View;

import c.c.b.c.a.a.q;
import c.c.b.c.a.i.n;

import com.valvivia.skintools.MainActivity;

public class CompleteUpdateClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public CompleteUpdateClickListener(MainActivity context){
        activity = context;
    }

    @Override
    public void onClick(View v) {
        c.c.b.c.a.a.f manager = activity.appUpdateManager;
        q service = manager.a;
        String packageName = manager.c_4.getPackageName();
        if (service.a == null) {
            q.a();
        } else {
            q.e.a(4, "completeUpdate(%s)", new Object[]{packageName});
            n task = new n<>();
            service.a.a(new c.c.b.c.a.a.m(service, task, task, packageName));
        }
    }
}
