/*
 * Handles a resend-OTP result for an OtpVerifyFragment. The result's message is shown as a long
 * toast whatever the status. On status 0 the resend link is disabled and the fragment's timer is
 * started.
 */
package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.widget.TextView;

import com.drarevio.user.model.LoginResult;

import app.ids.ResourceIds;
import app.ui.ConstantsKt;

/**
 * Handles otp resend response.
 */
public final class ResendResponseHandler extends Lambda<Unit> implements Function1<LoginResult, Unit> {

  /**
   * Creates a new instance.
   */
  public ResendResponseHandler(OtpVerifyFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  public final OtpVerifyFragment fragment;

  @Override
  public Unit invoke(LoginResult it) {
    ConstantsKt.showLongToast(it.getMessage());
    if (it.getStatus() == 0) {
      ((TextView) fragment.findCachedView(ResourceIds.resend)).setEnabled(false);
      // Because the timer starts only on success, the resend link stays usable when the request
      // fails.
      fragment.timer.start();
    }

    return Unit.INSTANCE;
  }
}
