/*
 * Handles the JSON reply to OTP verification for an OtpVerifyFragment, with the status choosing
 * among three outcomes. Status 0 cancels the resend timer, re-enables resend and stores the user
 * id and session id in the model's SessionStore. It then logs "login", requests the user profile
 * and posts a Pushwoosh "Log In" event tagged with the user id. Status 2 cancels the timer and
 * opens a RegisterFragment carrying type "register", utm_source and the username. Any other status
 * shows a non-cancelable error dialog with the reply's message.
 */
package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarevio.user.R;
import com.drarevio.user.view.MainActivity;
import com.pushwoosh.inapp.InAppManager;
import com.pushwoosh.tags.TagsBundle;

import app.adapter.DialogClickListener;
import app.session.SessionStore;
import app.ids.ResourceIds;
import app.ui.AppUtils;
import app.ui.ConstantsKt;
import com.google.gson.JsonObject;

public final class VerifyResponseHandler extends Lambda<Unit> implements Function1<JsonObject, Unit> {

  /**
   * Creates a new instance.
   */
  public VerifyResponseHandler(OtpVerifyFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  public final OtpVerifyFragment fragment;

  @Override
  public Unit invoke(JsonObject it) {
    // A reply without "status" makes get return null and the call throw; any status besides 0 and
    // 2 reaches the dialog branch, which also needs a "message" member.
    if (it.get("status").getAsInt() == 0) {
      fragment.timer.cancel();
      ((TextView) fragment.findCachedView(ResourceIds.resend)).setEnabled(true);
      JsonObject data = it.get("data").getAsJsonObject();
      String user_id = data.get("userid").getAsString();
      LoginModel model = fragment.getModel();
      String session_id = data.get("session_id").getAsString();
      SessionStore preferences = model.getPreferences();
      preferences.put("user_id", user_id);
      preferences.put("session_id", session_id);
      // The cast requires the fragment to be hosted by MainActivity; any other host raises
      // ClassCastException.
      MainActivity activity = (MainActivity) fragment.requireActivity();
      activity.logEvent("login");
      fragment.getModel().getUserProfile(fragment.requireActivity());

      TagsBundle.Builder builder = new TagsBundle.Builder();
      builder.putString("user_id", user_id);
      TagsBundle tagsBundle = builder.build();
      MainActivity hostActivity = (MainActivity) fragment.requireActivity();
      InAppManager.getInstance().postEvent("Log In", tagsBundle);
    } else if (it.get("status").getAsInt() == 2) {
      fragment.timer.cancel();
      // The username passed on is the one this fragment already holds, and requireArguments throws
      // IllegalStateException if the fragment has no arguments.
      Bundle args = BundleKt.bundleOf(new Pair[] {new Pair<>("type", "register"),
        new Pair<>("utm_source", fragment.requireArguments().getString("utm_source")),
        new Pair<>("username", fragment.username)});
      AppUtils.replaceFragmentWithArgs(fragment.requireActivity(),
        new RegisterFragment(),
        args);
    } else {

      String message = it.get("message").getAsString();
      Dialog alert = ConstantsKt.createLoadingDialog(fragment.requireContext(), R.layout.alert_error_dialog);
      alert.setCancelable(false);
      TextView msg = (TextView) alert.findViewById(R.id.msg);
      ImageView close = (ImageView) alert.findViewById(R.id.close);
      OnExitAction onExit = OnExitAction.INSTANCE;
      // The close button's listener gets the dialog and OnExitAction, whose invoke only returns
      // Unit.
      View.OnClickListener listener = new DialogClickListener(15, alert, onExit);
      close.setOnClickListener(listener);
      msg.setText(ConstantsKt.fromHtml(message));
      alert.show();
    }

    return Unit.INSTANCE;
  }
}
