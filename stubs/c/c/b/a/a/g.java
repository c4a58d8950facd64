/*
 * Loading sends no request; after 100 ms it shows fixed text, unlike Google's AdView.
 */
package c.c.b.a.a;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for the Google banner view: once loaded it shows a plain test ad. */
public class g extends TextView {
    public c_2 listener;
    public f size;
    public String unitId;

    public g(Context context) {
        super(context);
    }

    public void setAdSize(f size) {
        this.size = size;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void a(e request) {
        final boolean fill = !c_2.noFill;
        c_2.later(new Runnable() {
            @Override
            public void run() {
                if (fill) setText("Test banner ad");
                if (listener == null) return;
                if (fill) listener.M(); else listener.noFill();
            }
        });
    }
}
