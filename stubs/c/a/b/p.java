package c.a.b;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.PriorityBlockingQueue;

/** Volley's request queue under its short name: the real RequestQueue, whose dispatchers the caller starts on c and d. */
public class p extends RequestQueue {
    public final PriorityBlockingQueue<Request<?>> c = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request<?>> d = new PriorityBlockingQueue<>();
    public final Cache e;
    public final Network f;
    public final ResponseDelivery g = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    public final j[] h = new j[4];
    public d i;

    public p(Cache cache, Network network) {
        super(cache, network);
        e = cache;
        f = network;
    }

    /** Adds a request to the cache queue. */
    public void a(Request<?> request) {
        request.setRequestQueue(this);
        request.setSequence(getSequenceNumber());
        c.add(request);
    }

    /** Quits the dispatchers started on c and d. */
    @Override
    public void stop() {
        if (i != null) i.quit();
        for (j dispatcher : h) {
            if (dispatcher != null) dispatcher.quit();
        }
    }
}
