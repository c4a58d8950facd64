/*
 * Completion handler for the review-info request that MainActivity sends in onCreate. On success
 * it writes the result onto the activity. It then uses activity.reviewManager to start the review
 * flow and attach listeners to it, so that field must already be set.
 */
package app.ui;

import c.c.b.c.a.i.a_2;
import c.c.b.c.a.i.r;

import com.valvivia.skintools.MainActivity;

/**
 * Only a successful task stores reviewInfo and launches the review flow with it. A failed task
 * does nothing.
 */
public class ReviewInfoCompleteListener implements a_2<c.c.b.c.a.g.a_2> {

    public final MainActivity activity;

    public ReviewInfoCompleteListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(r<c.c.b.c.a.g.a_2> task) {
        if (task.f()) {
            // Stored first because the launch call below reads it back from the activity field,
            // not from the task.
            activity.reviewInfo = task.d();

            // Failures of the launched flow go to a no-op listener, and its completion is ignored
            // as well.
            r<Void> flow = activity.reviewManager.a(activity, activity.reviewInfo);
            flow.a(new NoOpFailureListener(this));
            // register the completion listener on the main-thread executor
            flow.b.a(new c.c.b.c.a.i.g(c.c.b.c.a.i.e.a, new VoidCompleteListener(this)));
            flow.b();
        }
    }
}
