package app.bbps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless zero-argument action shared through INSTANCE. invoke() returns Unit.INSTANCE and does
 * nothing else.
 */
public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();
    public static final NoOpAction instance = INSTANCE;
    
    public NoOpAction() {
        super(0);
    }
    
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
