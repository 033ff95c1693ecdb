/*
 * One click listener for several dialog buttons on MainActivity, chosen by kind. Every branch
 * dismisses the dialog before acting, so it is closed even when the activity finishes, leaves for
 * settings or logs out.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drarevio.user.model.User;
import com.drarevio.user.view.MainActivity;
import com.pushwoosh.inapp.InAppManager;
import com.pushwoosh.tags.TagsBundle;

public final class RatingDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final MainActivity activity;

    /**
     * Kind 0 logs a "not now" event, 1 finishes the activity, 2 opens app settings, and any other
     * value logs out.
     */
    public RatingDialogClickListener(Dialog dialog, MainActivity mainActivity, int i) {
        this.kind = i;
        this.dialog = dialog;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        MainActivity activity = this.activity;
        Dialog dialog = this.dialog;
        if (i == 0) {
            dialog.dismiss();
            TagsBundle.Builder builder = new TagsBundle.Builder();
            User user = activity.getModel().user;
            // The event still posts when the model has no user, with a null user_id.
            builder.putString("user_id", user != null ? user.getId() : null);
            TagsBundle tagsBundle = builder.build();
            InAppManager.getInstance().postEvent("Rating Not Now", tagsBundle);
        } else if (i == 1) {
            dialog.dismiss();
            activity.finish();
        } else if (i == 2) {
            dialog.dismiss();
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // These flags are FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK, so the settings
            // screen opens in a fresh task.
            intent.addFlags(268435456);
            intent.addFlags(32768);
            // A package URI opens the details page for this app.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } else {
            dialog.dismiss();
            activity.logout();
        }
    }
}
