/*
 * A stateless zero-argument callback that does nothing; ApiResponseRefreshHandler uses it as the
 * error dialog's close action.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction7 extends Lambda<Unit> implements Function0<Unit> {
    public final static NoOpAction7 instance =new NoOpAction7();

    public NoOpAction7() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
