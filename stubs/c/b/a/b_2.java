package c.b.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import c.b.a.s.f;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/** Glide's entry under its short name: hands each step on to the real Glide. */
public class b_2 {
    public final Context context;
    public RequestBuilder<Drawable> request;

    public b_2(Context context) {
        this.context = context;
    }

    public static b_2 b(Context context) {
        return new b_2(context);
    }

    /** The request manager for this context. */
    public b_2 a(Context context) {
        return new b_2(context);
    }

    public b_2 a(String url) {
        request = Glide.with(context).load(url);
        return this;
    }

    public b_2 a(f options) {
        request = request.apply(options);
        return this;
    }

    public void a(ImageView view) {
        request.into(view);
    }
}
