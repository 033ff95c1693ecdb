/*
 * A shared zero-argument action that does nothing and returns Unit; FetchBillResultHandler
 * attaches its instance to the error dialog's close icon.
 */
package app.bbps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction2 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction2 instance = new NoOpAction2();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction2() {
        super(0);
    }
}
