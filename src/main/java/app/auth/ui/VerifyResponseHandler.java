package app.auth.ui;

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
import app.prefs.Preferences;
import app.ids.ResourceIds;
import app.ui.AppUtils;
import app.ui.ConstantsKt;
import g8.q_2;

public final class VerifyResponseHandler extends t9.h_2 implements s9.l_2 {

  /**
   * Creates a new instance.
   */
  public VerifyResponseHandler(OtpVerifyFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  public final OtpVerifyFragment fragment;

  @Override
  public Object b(Object params) {
    q_2 it = (q_2) params;
    // Status 0 logs in, and status 2 opens registration with the same username. Anything else
    // shows the error dialog.
    if (it.h("status").a() == 0) {
      // On success the countdown stops and resend is enabled before the ids are saved.
      fragment.timer.cancel();
      ((TextView) fragment.findCachedView(ResourceIds.resend)).setEnabled(true);
      q_2 data = it.h("data").b();
      String user_id = data.h("userid").e();
      LoginModel model = fragment.getModel();
      String session_id = data.h("session_id").e();
      Preferences preferences = model.preferences;
      // Saved before getUserProfile runs, so the ids are already in preferences.
      preferences.putString("user_id", user_id);
      preferences.putString("session_id", session_id);
      MainActivity activity = (MainActivity) fragment.U();
      activity.logEvent("login");
      fragment.getModel().getUserProfile(fragment.U());

      TagsBundle.Builder builder = new TagsBundle.Builder();
      builder.putString("user_id", user_id);
      TagsBundle tagsBundle = builder.build();
      MainActivity hostActivity = (MainActivity) fragment.U();
      InAppManager.getInstance().postEvent("Log In", tagsBundle);
    } else if (it.h("status").a() == 2) {
      // The timer is cancelled for status 0 and 2 only; other statuses leave it running.
      fragment.timer.cancel();
      // The username comes from the fragment's stored value, not from any input field.
      Bundle args = l4.a_2.y(new i9.d_2[] {new i9.d_2<>("type", "register"),
        new i9.d_2<>("utm_source", fragment.V().getString("utm_source")),
        new i9.d_2<>("username", fragment.username)});
      AppUtils.replaceFragmentWithArgs(fragment.U(),
        new RegisterFragment(),
        args);
    } else {

      String message = it.h("message").e();
      Dialog alert = ConstantsKt.createLoadingDialog(fragment.W(), R.layout.alert_error_dialog);
      // It cannot be cancelled, so only the close icon's listener, given OnExitAction, handles it.
      alert.setCancelable(false);
      TextView msg = (TextView) alert.findViewById(R.id.msg);
      ImageView close = (ImageView) alert.findViewById(R.id.close);
      OnExitAction onExit = OnExitAction.INSTANCE;
      View.OnClickListener listener = new DialogClickListener(15, alert, onExit);
      close.setOnClickListener(listener);
      msg.setText(ConstantsKt.fromHtml(message));
      alert.show();
    }

    return i9.h_2.a;
  }
}
