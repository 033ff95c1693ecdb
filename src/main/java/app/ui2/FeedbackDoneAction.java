package app.ui2;

/**
 * Runs after the feedback thank-you message. It only returns i9.h_2.a.
 */
public final class FeedbackDoneAction extends t9.h_2 implements s9.a_2 {

    public static final FeedbackDoneAction instance = new FeedbackDoneAction();

    public FeedbackDoneAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return i9.h_2.a;
    }
}
