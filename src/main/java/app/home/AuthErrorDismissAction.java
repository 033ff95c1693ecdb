package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Callback that does nothing when the feedback error dialog is closed.
public final class AuthErrorDismissAction extends Lambda implements Function0 {
    /**
     * Shared stateless instance; SubmitResponseHandler passes it as its error dialog's close
     * callback.
     */
    public static final AuthErrorDismissAction INSTANCE = new AuthErrorDismissAction();
    public AuthErrorDismissAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
