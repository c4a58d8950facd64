package c.a.b.w;

import com.android.volley.toolbox.HurlStack;

/** Volley's HttpURLConnection stack under its short name. */
public class g extends HurlStack {
}
