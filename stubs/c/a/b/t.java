package c.a.b;

import com.android.volley.VolleyError;

/** Volley's error under its short name, wrapping the real one. */
public class t extends VolleyError {

    public t(VolleyError cause) {
        super(cause);
    }
}
