/*
 * Click handler for the feedback screen: type 0 goes back, and any other type checks the feedback
 * text and submits it. Submission builds a JSON body with the text and the stored user_id and
 * raises the ProfileViewModel loading flag. It then launches FeedbackSubmitCoroutine in the
 * model's viewModelScope, with a SubmitResponseHandler for the reply.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import app.ids.ResourceIds;
import app.ui.ConstantsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FeedbackClickListener implements View.OnClickListener {
    // 0: back; any other value: submit the feedback
    public final int type;
    public final FeedbackFragment owner;

    public FeedbackClickListener(FeedbackFragment feedbackFragment, int type) {
        this.type = type;
        this.owner = feedbackFragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                FeedbackFragment feedbackFragment = this.owner;
                int i2 = FeedbackFragment.DEFAULT_SLOT;
                feedbackFragment.requireActivity().onBackPressed();
                return;
            default:
                FeedbackFragment feedbackFragment2 = this.owner;
                int i3 = FeedbackFragment.DEFAULT_SLOT;
                // The minimum is 25 characters, so 24 characters are rejected with an error
                // background and a toast, while 25 pass; nothing is sent on rejection.
                if (((TextInputEditText) feedbackFragment2._$_findCachedViewById(ResourceIds.feedbackInput)).length() < 25) {
                    TextInputEditText textInputEditText = (TextInputEditText) feedbackFragment2._$_findCachedViewById(ResourceIds.feedbackInput);
                    ConstantsKt.setErrorBackground(textInputEditText);
                    ConstantsKt.showShortToast("Please enter minimum 25 characters");
                    return;
                }
                JsonObject requestParams = new JsonObject();
                // String.valueOf turns a null text into the string "null" instead of throwing.
                requestParams.addProperty("feedback", String.valueOf(((TextInputEditText) feedbackFragment2.findCachedView(ResourceIds.feedbackInput)).getText()));
                final ProfileViewModel model = feedbackFragment2.getModel();
                final SubmitResponseHandler submitResponseHandler = new SubmitResponseHandler(feedbackFragment2);
                requestParams.addProperty("uid", model.getPreferences().getString("user_id"));
                // Loading is set before launch so the observer shows progress while the request
                // runs.
                model.getLoading().setValue(Boolean.TRUE);
                // The coroutine captures the body, model and handler, and is cancelled with the
                // model's viewModelScope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new FeedbackSubmitCoroutine(requestParams, model, submitResponseHandler).run(cont));
                return;
        }
    }
}
