package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentActivity;

import app.home.ProductInfoFragment;
import app.home.QuestionFragment;
import app.ui.AppUtils;
import app.ui.ConstantsKt;
import app.ui.MessageDialog;

import com.drarevio.user.R;
import com.drarevio.user.model.HomeItem;
import com.drarevio.user.model.User;
import com.drarevio.user.view.MainActivity;
import com.drarevio.user.view.MainModel;
import com.pushwoosh.inapp.InAppManager;
import com.pushwoosh.tags.TagsBundle;

/**
 * Click handler shared by two dialogs. Mode 0 is the rating dialog and any other mode is the
 * question dialog. The fields are untyped and cast back in onClick, so each constructor must store
 * exactly the types its branch expects.
 */
public final class DialogActionListener implements View.OnClickListener {

    public final int mode;
    public final Object target;
    public final Object input;
    public final Object extra;
    public final Dialog dialog;

    /**
     * Rating dialog: target is the activity, input the rating bar and extra the remark field.
     */
    public DialogActionListener(final MainActivity activity, final RatingBar ratingBar, final EditText feedback, final Dialog dialog) {
        this.mode = 0;
        this.target = activity;
        this.input = ratingBar;
        this.extra = feedback;
        this.dialog = dialog;
    }

    /**
     * Question dialog: target is the fragment, input the hint and extra the product, which may be
     * null.
     */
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
                // Nothing is submitted offline; the dialog stays open.
                if (!ConstantsKt.isConnected(activity)) {
                    AppUtils.showNoInternet(activity);
                } else if (ratingBar.getRating() != 5.0F && feedback.getText().toString().length() == 0) {
                    // A remark is required unless the rating is five stars
                    feedback.setBackgroundResource(R.drawable.edt_error);
                    feedback.requestFocus();
                } else {
                    // The rating goes out twice: once as an in-app event and once to the server.
                    // The server result is discarded by ApiResponseIgnorer.
                    TagsBundle.Builder builder = new TagsBundle.Builder();
                    User user = activity.getViewModel().user;
                    builder.putString("user_id", user != null ? user.getId() : null);
                    builder.putString("rating", String.valueOf(ratingBar.getRating()));
                    TagsBundle tagsBundle = builder.build();
                    InAppManager.getInstance().postEvent("App Rating", tagsBundle);
                    g8.q_2 params = new g8.q_2();
                    params.f("rating", String.valueOf(ratingBar.getRating()));
                    params.f("remark", feedback.getText().toString());
                    MainModel model = activity.getViewModel();
                    ApiResponseIgnorer result = ApiResponseIgnorer.instance;
                    User modelUser = model.user;
                    params.f("uid", modelUser != null ? modelUser.getId() : null);
                    v6.a_2.B(l4.a_2.T(model), null, new SubmitRatingTask(params, result, null), 3);
                    // Five stars closes the dialog and hands over to the activity. Lower ratings
                    // close it with a thank-you message.
                    if (ratingBar.getRating() == 5.0F) {
                        this.dialog.dismiss();
                        activity.onFiveStarRating();
                    } else if (feedback.getText().toString().length() == 0) {
                        feedback.setBackgroundResource(R.drawable.edt_error);
                    } else {
                        this.dialog.dismiss();
                        MessageDialog.Companion.show(activity,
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
                int defaultIndex = QuestionFragment.DEFAULT_INDEX;
                // The list is reset to page 1 and emptied before reloading, so it is fetched again
                // from the start.
                this.dialog.dismiss();
                fragment.page = 1;
                fragment.items.clear();
                fragment.reload();
                // "ok" opens the given product and "dsc" opens a fixed DSC Class item. Both need a
                // non-null product; anything else goes back.
                if (t9.g_2.a(hint, "ok") && product != null) {
                    FragmentActivity activity = fragment.U();
                    androidx.fragment.app.n_2 next = new ProductInfoFragment();
                    next.Z(l4.a_2.y(new i9.d_2<>("data", product)));
                    AppUtils.addFragment(activity, next);
                } else if (t9.g_2.a(hint, "dsc") && product != null) {
                    HomeItem dscItem = new HomeItem("9", "DSC Class", "", "title", null, 16, null);
                    FragmentActivity activity = fragment.U();
                    androidx.fragment.app.n_2 next = new ProductInfoFragment();
                    next.Z(l4.a_2.y(new i9.d_2<>("data", dscItem)));
                    AppUtils.addFragment(activity, next);
                } else {
                    fragment.U().onBackPressed();
                }
                return;
            }
        }
    }
}
