package c.a.b.w;

import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;

/** Volley's basic network under its short name. */
public class b_2 extends BasicNetwork {

    public b_2(BaseHttpStack stack) {
        super(stack);
    }
}
