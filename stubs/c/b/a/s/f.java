package c.b.a.s;

import com.bumptech.glide.request.RequestOptions;

/** Glide's request options under their short name: a() center-crops, b() sets the placeholder, a(int) the error image. */
public class f extends RequestOptions {

    public f a() {
        return (f) centerCrop();
    }

    public f b(int placeholder) {
        return (f) placeholder(placeholder);
    }

    public f a(int error) {
        return (f) error(error);
    }
}
