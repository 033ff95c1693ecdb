package app.bbps;

/**
 * Does nothing; the fetch-failure dialog's close icon uses it.
 */
public final class NoOpAction2 extends t9.h_2 implements s9.a_2 {
    public static final NoOpAction2 instance = new NoOpAction2();

    @Override
    public final Object invoke() {
        return i9.h_2.a;
    }

    public NoOpAction2() {
        super(0);
    }
}
