package b.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/** Stand-in for the compat alert dialog under its short name; its builder a_2 builds the framework's AlertDialog. */
public class h {

    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        public final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public AlertDialog a() {
            return new AlertDialog.Builder(context).setIcon(a.c).setTitle(a.f).setMessage(a.h)
                    .setPositiveButton(a.i, a.k).setCancelable(a.r).create();
        }
    }
}
