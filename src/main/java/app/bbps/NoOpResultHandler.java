/*
 * A shared one-argument callback that ignores its value. It still rejects null through
 * checkNotNullParameter, so it throws when invoked with null and otherwise returns Unit.
 */
package app.bbps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final NoOpResultHandler instance = new NoOpResultHandler();

    @Override
    public final Unit invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public NoOpResultHandler() {
        super(1);
    }
}
