package app.bbps;

/**
 * Stateless zero-argument action shared through INSTANCE. invoke() returns i9.h_2.a and does
 * nothing else.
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
