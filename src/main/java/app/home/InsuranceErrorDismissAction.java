package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Callback that does nothing when the insurance error dialog is closed.
public final class InsuranceErrorDismissAction extends Lambda implements Function0 {
    /**
     * Shared stateless instance; InsuranceResponseHandler uses it as its error dialog's close
     * callback.
     */
    public static final InsuranceErrorDismissAction INSTANCE = new InsuranceErrorDismissAction();
    public InsuranceErrorDismissAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
