package c.a.b.w;

import c.a.b.q;
import c.a.b.t;

import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;

/** Volley's JSON array request under its short name. */
public class h extends JsonArrayRequest {

    public h(String url, q.b_2<JSONArray> listener, q.a_2 errorListener) {
        super(url, listener::a, error -> errorListener.b(new t(error)));
    }
}
