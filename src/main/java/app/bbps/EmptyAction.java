package app.bbps;

/**
 * Shared stateless action used as the error dialog's close callback. It returns i9.h_2.a.
 */
public final class EmptyAction extends t9.h_2 implements s9.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();
    
    public EmptyAction() {
        super(0);
    }
    
    @Override
    public final Object invoke() {
        return i9.h_2.a;
    }
}
