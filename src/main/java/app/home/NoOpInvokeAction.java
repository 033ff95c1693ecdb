/*
 * Shared do-nothing Function0 whose invoke only returns Unit; the single INSTANCE saves allocating
 * a new one for each use.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpInvokeAction extends Lambda implements Function0 {
    public static final NoOpInvokeAction INSTANCE = new NoOpInvokeAction();

    public NoOpInvokeAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
