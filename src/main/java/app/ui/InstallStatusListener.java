/*
 * Result callback that casts the result to u and calls MainActivity.onUpdateDownloaded only when
 * the result's d equals 11; any other value is ignored.
 */
package app.ui;

import c.c.b.c.a.a.u;
import c.c.b.c.a.i.c_2;

import com.valvivia.skintools.MainActivity;

public class InstallStatusListener implements c_2 {

    public final MainActivity activity;

    public InstallStatusListener(MainActivity context){
        activity = context;
    }

    @Override
    public void a(Object result) {
        if(((u) result).d == 11) {
            MainActivity.onUpdateDownloaded(activity);
        }
    }
}
