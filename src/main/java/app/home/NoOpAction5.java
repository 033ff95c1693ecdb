/*
 * Zero-argument Kotlin function with no side effect that returns Unit, exposed as a single shared
 * INSTANCE for callers needing an empty callback.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction5 extends Lambda implements Function0 {
    public static final NoOpAction5 INSTANCE = new NoOpAction5();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction5() {
        super(0);
    }
}
