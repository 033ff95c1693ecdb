package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Callback that does nothing when the account error dialog is closed.
public final class ErrorDismissAction extends Lambda implements Function0 {
    /**
     * Shared stateless instance; ResultResponseHandler uses it as its error dialog's close
     * callback.
     */
    public static final ErrorDismissAction INSTANCE = new ErrorDismissAction();
    public ErrorDismissAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
