package app.home;

/**
 * Does nothing when invoked and holds no state, so one shared INSTANCE serves every caller.
 */
public final class NoOpAction extends t9.h_2 implements s9.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return i9.h_2.a;
    }
}
