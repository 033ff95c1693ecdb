/*
 * Shared, stateless zero-argument Kotlin function whose invoke does nothing and returns Unit, for
 * places that need a callback.
 */
package app.home;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
