/*
 * Completion callback for a Void task that does nothing; its constructor ignores its argument.
 */
package app.ui;

import c.c.b.c.a.i.a_2;
import c.c.b.c.a.i.r;

public class VoidCompleteListener implements a_2<Void> {

    public VoidCompleteListener(ReviewInfoCompleteListener listener){}

    @Override
    public void a(r<Void> task) {
    }
}
