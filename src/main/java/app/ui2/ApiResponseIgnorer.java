package app.ui2;

/**
 * Result handler for the rating submission. It ignores the response and returns i9.h_2.a.
 */
public final class ApiResponseIgnorer extends t9.h_2 implements s9.l_2 {

    public static final ApiResponseIgnorer instance = new ApiResponseIgnorer();

    public ApiResponseIgnorer() {
        super(1);
    }

    @Override
    public final Object b(final Object o) {
        return i9.h_2.a;
    }
}
