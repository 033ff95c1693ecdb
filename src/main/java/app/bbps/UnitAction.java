package app.bbps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless zero-argument action shared through INSTANCE. invoke() only returns Unit.INSTANCE.
 */
public final class UnitAction extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitAction INSTANCE = new UnitAction();
    
    public UnitAction() {
        super(0);
    }
    
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
