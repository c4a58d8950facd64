/*
 * Failure callback that ignores the exception it gets and shows a short "In-App Request Failed"
 * toast on the activity.
 */
package app.ui;

import android.widget.Toast;

import c.c.b.c.a.i.b_2;

import com.valvivia.skintools.MainActivity;

public class InAppFailureListener implements b_2 {

    public final MainActivity activity;

    public InAppFailureListener(MainActivity context){
        activity = context;
    }

    @Override
    public void a(Exception e) {
        Toast.makeText(activity, "In-App Request Failed", Toast.LENGTH_SHORT).show();
    }
}
