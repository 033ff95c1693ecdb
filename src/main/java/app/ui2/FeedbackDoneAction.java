package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after the feedback thank-you message. It only returns Unit.
 */
public final class FeedbackDoneAction extends Lambda implements Function0 {

    public static final FeedbackDoneAction instance = new FeedbackDoneAction();

    public FeedbackDoneAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
