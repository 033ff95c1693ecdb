/*
 * Kotlin function object that handles a JSON login reply for a RegisterFragment. On status 0 it
 * stores the reply's user id and session id in the model's SessionStore and requests the user
 * profile. For the "register" type it also logs a register event on MainActivity and posts a
 * Pushwoosh in-app event tagged with the user id. Any other status shows a non-cancelable error
 * dialog holding the reply's message.
 */
package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarevio.user.R;
import com.drarevio.user.view.MainActivity;
import com.pushwoosh.inapp.InAppManager;
import com.pushwoosh.tags.TagsBundle;

import app.adapter.DialogClickListener;
import app.session.SessionStore;
import app.ui.ConstantsKt;
import com.google.gson.JsonObject;

/**
 * Handles the login result.
 */
public final class LoginResponseHandler extends Lambda<Unit> implements Function1<JsonObject, Unit> {

  public final RegisterFragment fragment;

  /**
   * Creates a new instance.
   */
  public LoginResponseHandler(RegisterFragment fragment) {
    // Arity 1 matches the single JsonObject argument taken by invoke.
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Unit invoke(JsonObject it) {
    // Gson's get returns null for a missing member, so a reply lacking "status", "data", "userid"
    // or "session_id" makes the chained call throw.
    if (it.get("status").getAsInt() == 0) {
      JsonObject data = it.get("data").getAsJsonObject();
      String user_id = data.get("userid").getAsString();
      LoginModel model = fragment.getModel();
      String session_id = data.get("session_id").getAsString();
      SessionStore preferences = model.getPreferences();
      preferences.put("user_id", user_id);
      preferences.put("session_id", session_id);
      fragment.getModel()
        .getUserProfile(fragment.requireActivity());
      String type = fragment.type;
      if ("register".equals(type)) {
        // The cast requires the fragment to be hosted by MainActivity; any other host raises
        // ClassCastException.
        MainActivity activity = (MainActivity) fragment.requireActivity();
        activity.logEvent("register");

        TagsBundle.Builder builder = new TagsBundle.Builder();
        builder.putString("user_id", user_id);
        TagsBundle tagsBundle = builder.build();
        MainActivity hostActivity = (MainActivity) fragment.requireActivity();
        InAppManager.getInstance().postEvent("Register User", tagsBundle);
      }
    } else {

      String message = it.get("message").getAsString();
      // The message is rendered from HTML, and the close button's DialogClickListener gets the
      // dialog and OnCancelAction, whose invoke only returns Unit.
      Dialog alert = ConstantsKt.createLoadingDialog(fragment.requireContext(), R.layout.alert_error_dialog);
      alert.setCancelable(false);
      TextView msg = (TextView) alert.findViewById(R.id.msg);
      ImageView close = (ImageView) alert.findViewById(R.id.close);
      OnCancelAction onCancel = OnCancelAction.INSTANCE;
      View.OnClickListener listener = new DialogClickListener(15, alert, onCancel);
      close.setOnClickListener(listener);
      msg.setText(ConstantsKt.fromHtml(message));
      alert.show();
    }

    return Unit.INSTANCE;
  }
}
