package app.auth.ui;

import android.widget.TextView;

import com.drarevio.user.model.LoginResult;

import app.ids.ResourceIds;
import app.ui.ConstantsKt;

/**
 * Handles otp resend response.
 */
public final class ResendResponseHandler extends t9.h_2 implements s9.l_2 {

  /**
   * Creates a new instance.
   */
  public ResendResponseHandler(OtpVerifyFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  public final OtpVerifyFragment fragment;

  @Override
  public Object b(Object params) {
    LoginResult it = (LoginResult) params;
    // Toasted for every status, success or not.
    ConstantsKt.showLongToast(it.getMessage());
    // On success resend is disabled and the timer started; on failure resend is left unchanged.
    if (it.getStatus() == 0) {
      ((TextView) fragment.findCachedView(ResourceIds.resend)).setEnabled(false);
      fragment.timer.start();
    }

    return i9.h_2.a;
  }
}
