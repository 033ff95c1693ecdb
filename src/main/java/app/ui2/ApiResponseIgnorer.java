package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result handler for the rating submission. It ignores the response and returns Unit.
 */
public final class ApiResponseIgnorer extends Lambda implements Function1 {

    public static final ApiResponseIgnorer instance = new ApiResponseIgnorer();

    public ApiResponseIgnorer() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        return Unit.INSTANCE;
    }
}
