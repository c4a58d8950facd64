/*
 * Failure callback that ignores every exception; its constructor argument is not kept.
 */
package app.ui;

import c.c.b.c.a.i.b_2;

public class NoOpFailureListener implements b_2 {

    public NoOpFailureListener(ReviewInfoCompleteListener listener){}

    @Override
    public void a(Exception e) {
    }
}
