package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Callback that does nothing when the product info error dialog is closed.
public final class ProfileErrorDismissAction extends Lambda implements Function0 {
    /**
     * Shared stateless instance; ProfileResponseHandler passes it as its error dialog's close
     * callback.
     */
    public static final ProfileErrorDismissAction INSTANCE = new ProfileErrorDismissAction();
    public ProfileErrorDismissAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
