package app.auth.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarevio.user.R;
import com.drarevio.user.view.MainActivity;
import com.pushwoosh.inapp.InAppManager;
import com.pushwoosh.tags.TagsBundle;

import app.adapter.DialogClickListener;
import app.prefs.Preferences;
import app.ui.ConstantsKt;
import g8.q_2;

/**
 * Handles the login result.
 */
public final class LoginResponseHandler extends t9.h_2 implements s9.l_2 {

  public final RegisterFragment fragment;

  /**
   * Creates a new instance.
   */
  public LoginResponseHandler(RegisterFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object b(Object params) {
    q_2 it = (q_2) params;
    // Status 0 is success. Any other status shows the server message in an error dialog.
    if (it.h("status").a() == 0) {
      q_2 data = it.h("data").b();
      String user_id = data.h("userid").e();
      LoginModel model = fragment.getModel();
      String session_id = data.h("session_id").e();
      Preferences preferences = model.preferences;
      // Both ids are saved before getUserProfile runs, so they are already in preferences by then.
      preferences.putString("user_id", user_id);
      preferences.putString("session_id", session_id);
      fragment.getModel()
        .getUserProfile(fragment.U());
      String type = fragment.type;
      // Only the register flow logs the event and posts the in-app event tagged with user_id.
      if ("register".equals(type)) {
        MainActivity activity = (MainActivity) fragment.U();
        activity.logEvent("register");

        TagsBundle.Builder builder = new TagsBundle.Builder();
        builder.putString("user_id", user_id);
        TagsBundle tagsBundle = builder.build();
        MainActivity hostActivity = (MainActivity) fragment.U();
        InAppManager.getInstance().postEvent("Register User", tagsBundle);
      }
    } else {

      String message = it.h("message").e();
      Dialog alert = ConstantsKt.createLoadingDialog(fragment.W(), R.layout.alert_error_dialog);
      // Back presses and outside touches cannot cancel it, leaving the close icon's listener to
      // handle it.
      alert.setCancelable(false);
      TextView msg = (TextView) alert.findViewById(R.id.msg);
      ImageView close = (ImageView) alert.findViewById(R.id.close);
      OnCancelAction onCancel = OnCancelAction.INSTANCE;
      View.OnClickListener listener = new DialogClickListener(15, alert, onCancel);
      close.setOnClickListener(listener);
      // The message is rendered as HTML, so markup in it shows formatted.
      msg.setText(ConstantsKt.fromHtml(message));
      alert.show();
    }

    return i9.h_2.a;
  }
}
