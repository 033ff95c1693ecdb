/*
 * Singleton Function0 whose invoke returns Unit without side effects; its shared INSTANCE fills
 * callback parameters that need no action.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Callback that does nothing.
public final class NoOpUnitActionTwo extends Lambda implements Function0 {
    public static final NoOpUnitActionTwo INSTANCE = new NoOpUnitActionTwo();
    public NoOpUnitActionTwo() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
