package b.b.k;

import android.app.ActionBar;

import androidx.fragment.app.FragmentActivity;

/** Stand-in for the compat activity base under its short name: a FragmentActivity; l() is its action bar delegate. */
public class i extends FragmentActivity {

    public a_2 l() {
        return new a_2();
    }

    public class a_2 {
        /** Hides the action bar. */
        public void d() {
            ActionBar bar = getActionBar();
            if (bar != null) bar.hide();
        }
    }
}
