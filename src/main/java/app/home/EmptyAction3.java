/*
 * A stateless Kotlin zero-argument callback that does nothing and returns Unit, shared through one
 * static instance.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction3 extends Lambda<Unit> implements Function0<Unit>{
    public final static EmptyAction3 instance =new EmptyAction3();
    public EmptyAction3() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
