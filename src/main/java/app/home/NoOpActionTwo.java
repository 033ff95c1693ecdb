/*
 * Shared zero-argument callback that does nothing and returns Unit. AddLeadHandler passes its
 * single INSTANCE to the error dialog's close listener.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpActionTwo extends Lambda implements Function0 {
    public static final NoOpActionTwo INSTANCE = new NoOpActionTwo();
    public NoOpActionTwo() {
        super(0);
    }
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
