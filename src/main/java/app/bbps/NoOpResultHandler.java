package app.bbps;

/**
 * Stateless shared instance for callers that ignore the result.
 */
public final class NoOpResultHandler extends t9.h_2 implements s9.l_2 {
    public static final NoOpResultHandler instance = new NoOpResultHandler();

    @Override
    public final Object b(Object it) {
        t9.g_2.f(it, "it");
        return i9.h_2.a;
    }

    public NoOpResultHandler() {
        super(1);
    }
}
