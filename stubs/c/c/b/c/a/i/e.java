package c.c.b.c.a.i;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for the Play task executors: a runs on the main thread. */
public class e {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
