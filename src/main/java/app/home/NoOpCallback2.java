/*
 * A stateless zero-argument callback that does nothing; ApiErrorDialogHandler uses it as the error
 * dialog's close action.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback2 extends Lambda<Unit> implements Function0<Unit> {
    public final static NoOpCallback2 instance =new NoOpCallback2();
    public NoOpCallback2() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
