package app.bbps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless action used as the error dialog's close callback. It returns Unit.INSTANCE.
 */
public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();
    
    public EmptyAction() {
        super(0);
    }
    
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
