/*
 * One click listener shared by two dialogs, chosen by mode. Mode 0 checks a rating and remark,
 * sends them as an in-app event and as a rating request launched in the main model's scope, then
 * closes the dialog or shows a thank-you alert. Any other mode dismisses a questionnaire result
 * dialog, restarts the questionnaire, and then opens product info or goes back, depending on the
 * hint. The three Object fields are cast differently in each mode.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.home.ProductInfoFragment;
import app.home.QuestionFragment;
import app.ui.AlertDialogs;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

import com.drarevio.user.R;
import com.drarevio.user.model.HomeItem;
import com.drarevio.user.model.User;
import com.drarevio.user.view.MainActivity;
import com.drarevio.user.view.MainModel;
import com.pushwoosh.inapp.InAppManager;
import com.pushwoosh.tags.TagsBundle;
import com.google.gson.JsonObject;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DialogActionListener implements View.OnClickListener {

    /**
     * Set only by the constructors: 0 for the rating dialog, 1 for the questionnaire. Any value
     * other than 0 takes the questionnaire path.
     */
    public final int mode;
    /**
     * Holds a MainActivity in mode 0 and a QuestionFragment in mode 1.
     */
    public final Object target;
    /**
     * Holds the RatingBar in mode 0 and the hint String in mode 1. The extra field holds the
     * remark EditText or the HomeItem.
     */
    public final Object input;
    public final Object extra;
    public final Dialog dialog;

    public DialogActionListener(final MainActivity activity, final RatingBar ratingBar, final EditText feedback, final Dialog dialog) {
        this.mode = 0;
        this.target = activity;
        this.input = ratingBar;
        this.extra = feedback;
        this.dialog = dialog;
    }

    public DialogActionListener(final Dialog dialog, final QuestionFragment fragment, final String hint, final HomeItem homeItem) {
        this.mode = 1;
        this.dialog = dialog;
        this.target = fragment;
        this.input = hint;
        this.extra = homeItem;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                final MainActivity activity = (MainActivity) this.target;
                final RatingBar ratingBar = (RatingBar) this.input;
                final EditText feedback = (EditText) this.extra;
                int defaultState = MainActivity.DEFAULT_STATE;
                // With no network only the error is shown, and the dialog stays open so the user
                // can try again.
                if (!ConstantsKt.isNetworkAvailable(activity)) {
                    AppUtils.showInternetError(activity);
                } else if (ratingBar.getRating() != 5.0F && feedback.getText().toString().length() == 0) {
                    // A remark is required unless the rating is five stars
                    feedback.setBackgroundResource(R.drawable.edt_error);
                    feedback.requestFocus();
                } else {
                    // The in-app event carries the user id, or null when no user is set, and the
                    // rating as text, such as "4.0".
                    TagsBundle.Builder builder = new TagsBundle.Builder();
                    User user = activity.getModel().user;
                    builder.putString("user_id", user != null ? user.getId() : null);
                    builder.putString("rating", String.valueOf(ratingBar.getRating()));
                    TagsBundle tagsBundle = builder.build();
                    InAppManager.getInstance().postEvent("App Rating", tagsBundle);
                    // The request body sends the rating as a string, the remark text (which may be
                    // empty at five stars) and the uid, which is null when the model has no user.
                    JsonObject params = new JsonObject();
                    params.addProperty("rating", String.valueOf(ratingBar.getRating()));
                    params.addProperty("remark", feedback.getText().toString());
                    MainModel model = activity.getModel();
                    ApiResponseIgnorer result = ApiResponseIgnorer.instance;
                    User modelUser = model.user;
                    params.addProperty("uid", modelUser != null ? modelUser.getId() : null);
                    AppRatingJob job = new AppRatingJob(params, result);
                    // The job runs as a coroutine in the model's viewModelScope, so it is tied to
                    // the model rather than the dialog. Its result goes to ApiResponseIgnorer,
                    // which discards it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> job.run(continuation));
                    // Exact float comparison: a 5.0 rating dismisses the dialog and calls
                    // activity.openPlayStore. A rating of 3.5 with a remark dismisses it and shows
                    // the thank-you alert.
                    if (ratingBar.getRating() == 5.0F) {
                        this.dialog.dismiss();
                        activity.openPlayStore();
                    } else if (feedback.getText().toString().length() == 0) {
                        feedback.setBackgroundResource(R.drawable.edt_error);
                    } else {
                        this.dialog.dismiss();
                        AlertDialogs.SuccessAlert.show2(activity,
                                "Thank you for providing your valuable feedback.<br>Please reach out to us at <u>support@myapp.example</u>, if you have other suggestions.",
                                FeedbackDoneAction.instance);
                    }
                }
                return;
            }
            default: {
                final QuestionFragment fragment = (QuestionFragment) this.target;
                final String hint = (String) this.input;
                final HomeItem product = (HomeItem) this.extra;
                // The questionnaire is reset to question 1 and its answers emptied before it is
                // shown again, so it starts over.
                this.dialog.dismiss();
                // The question id starts at 1 and the selected answers are cleared before
                // showQuestion, so the next view starts from the first question.
                fragment.setNextId(1);
                fragment.getSelectedAnswers().clear();
                fragment.showQuestion();
                // Comparing from the literal also handles a null hint. "ok" opens
                // ProductInfoFragment with the given product under "data". "dsc" also needs a
                // non-null product but sends a fixed HomeItem instead. Any other case goes back.
                if ("ok".equals(hint) && product != null) {
                    FragmentActivity activity = fragment.requireActivity();
                    Fragment next = new ProductInfoFragment();
                    next.setArguments(BundleKt.bundleOf(new Pair<>("data", product)));
                    AppUtils.pushFragment(activity, next);
                } else if ("dsc".equals(hint) && product != null) {
                    HomeItem dscItem = new HomeItem("9", "DSC Class", "", "title", "");
                    FragmentActivity activity = fragment.requireActivity();
                    Fragment next = new ProductInfoFragment();
                    next.setArguments(BundleKt.bundleOf(new Pair<>("data", dscItem)));
                    AppUtils.pushFragment(activity, next);
                } else {
                    fragment.requireActivity().onBackPressed();
                }
                return;
            }
        }
    }
}
