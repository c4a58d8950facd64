package c.a.b;

/** Volley's response listeners under their short names. */
public class q {

    public interface b_2<T> {
        void a(T response);
    }

    public interface a_2 {
        void b(t error);
    }
}
