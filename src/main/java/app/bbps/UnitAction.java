package app.bbps;

/**
 * Stateless zero-argument action shared through INSTANCE. invoke() only returns i9.h_2.a.
 */
public final class UnitAction extends t9.h_2 implements s9.a_2 {
    public static final UnitAction INSTANCE = new UnitAction();
    
    public UnitAction() {
        super(0);
    }
    
    @Override
    public final Object invoke() {
        return i9.h_2.a;
    }
}
