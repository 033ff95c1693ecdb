/*
 * Click listener for the two QuestionFragment buttons. actionId 0 advances through the
 * questionnaire based on nextId and the options on show. Any other actionId restarts it at
 * question 1 with the recorded answers cleared. Both paths finish with showQuestion, except when
 * advancing goes back or stops with a toast.
 */
package app.home;

import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

// Next (actionId 0) and restart (other) buttons of the questionnaire.
public final class QuestionnaireNextClickListener implements View.OnClickListener {
    public final int actionId;
    public final app.home.QuestionFragment owner;

    @Override
    public final void onClick(android.view.View view) {
        app.home.QuestionFragment this$0 = this.owner;
        switch (actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // With nextId 0 the outcome depends on the options: exactly one option leaves the
                // screen, two or more show the toast below, and null or empty falls through to the
                // next sequential question.
                if (this$0.getNextId() == 0) {
                    ArrayList<com.drarevio.user.model.QueItem> arrayList = this$0.currentOptions;
                    if (arrayList != null && arrayList.size() == 1) {
                        this$0.requireActivity().onBackPressed();
                        return;
                    }
                }
                if (this$0.getNextId() == 0) {
                    ArrayList<com.drarevio.user.model.QueItem> arrayList2 = this$0.currentOptions;
                    // Options are shown but none was chosen
                    if (arrayList2 != null && !arrayList2.isEmpty()) {
                        app.ui.ConstantsKt.showShortToast("Please select option");
                        return;
                    }
                }
                // Only here is an answer appended, pairing the current question with the id it
                // leads to; for example question 3 with chosen section 7 records (3, 7).
                if (this$0.getNextId() > 0) {
                    ArrayList<com.drarevio.user.model.QueSelected> arrayList3 = this$0.getSelectedAnswers();
                    arrayList3.add(new com.drarevio.user.model.QueSelected(this$0.currentQuestionId, this$0.getNextId()));
                    this$0.showQuestion();
                    return;
                }
                // Reached when nextId is 0 and there are no options, or when nextId is negative;
                // on question 4 it sets nextId to 5 and records no answer.
                this$0.setNextId(this$0.currentQuestionId + 1);
                this$0.showQuestion();
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // nextId is reset and the answers cleared before showQuestion, so the first
                // question is shown with no earlier answers kept.
                this$0.setNextId(1);
                this$0.getSelectedAnswers().clear();
                this$0.showQuestion();
                return;
        }
    }

    public QuestionnaireNextClickListener(app.home.QuestionFragment questionFragment, int i) {
        this.actionId = i;
        this.owner = questionFragment;
    }
}
