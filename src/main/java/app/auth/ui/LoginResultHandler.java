package app.auth.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.drarevio.user.R;
import com.drarevio.user.model.LoginResult;

import app.adapter.DialogClickListener;
import app.ids.ResourceIds;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

public final class LoginResultHandler extends t9.h_2 implements s9.l_2 {

  /**
   * Creates a new instance.
   */
  public LoginResultHandler(LoginFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  public final LoginFragment fragment;

  @Override
  public Object b(Object params) {
    LoginResult it = (LoginResult) params;
    // Status 0 opens OTP verification with type register. Any other status shows the message in an
    // error dialog.
    if (it.getStatus() == 0) {
      // The username is the typed mobile text, while mobile comes from the result, so the two can
      // differ.
      Bundle args = l4.a_2.y(new i9.d_2[] {new i9.d_2<>("type", "register"),
        new i9.d_2<>("utm_source", fragment.V().getString("utm_source")),
        new i9.d_2<>("username", String.valueOf(((TextInputEditText) fragment.findCachedView(ResourceIds.mobile))
          .getText())),
        new i9.d_2<>("mobile", it.getMobile())});
      AppUtils.pushFragmentWithArgs(fragment.U(),
        new OtpVerifyFragment(),
        args);
    } else {

      String message = it.getMessage();
      Dialog alert = ConstantsKt.createLoadingDialog(fragment.W(), R.layout.alert_error_dialog);
      // It cannot be cancelled, so only the close icon's listener, given OnRetryAction, handles
      // it.
      alert.setCancelable(false);
      TextView msg = (TextView) alert.findViewById(R.id.msg);
      ImageView close = (ImageView) alert.findViewById(R.id.close);
      OnRetryAction onRetry = OnRetryAction.INSTANCE;
      View.OnClickListener listener = new DialogClickListener(15, alert, onRetry);
      close.setOnClickListener(listener);
      msg.setText(ConstantsKt.fromHtml(message));
      alert.show();
    }

    return i9.h_2.a;
  }
}
