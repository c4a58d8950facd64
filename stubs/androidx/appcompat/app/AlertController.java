package androidx.appcompat.app;

import android.content.DialogInterface;

/** Stand-in for the compat alert controller under its name: b_2 holds the dialog's parameters. */
public class AlertController {

    public static class b_2 {
        public int c;
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public boolean r = true;
        public boolean N;
    }
}
