/*
 * Handles the result of a LoginFragment's mobile-number step. Status 0 builds arguments from the
 * type "register", the caller's utm_source, the typed mobile text as username and the result's
 * mobile, then pushes a new OtpVerifyFragment with them. Any other status shows a non-cancelable
 * error dialog with the result's message rendered from HTML and a close button wired to
 * OnRetryAction.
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

import com.google.android.material.textfield.TextInputEditText;
import com.drarevio.user.R;
import com.drarevio.user.model.LoginResult;

import app.adapter.DialogClickListener;
import app.ids.ResourceIds;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

public final class LoginResultHandler extends Lambda<Unit> implements Function1<LoginResult, Unit> {

  /**
   * Creates a new instance.
   */
  public LoginResultHandler(LoginFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  public final LoginFragment fragment;

  @Override
  public Unit invoke(LoginResult it) {
    if (it.getStatus() == 0) {
      // requireArguments throws IllegalStateException when the fragment has no arguments, while a
      // missing utm_source only puts null into the bundle.
      Bundle args = BundleKt.bundleOf(new Pair[] {new Pair<>("type", "register"),
        new Pair<>("utm_source", fragment.requireArguments().getString("utm_source")),
        new Pair<>("username", String.valueOf(((TextInputEditText) fragment.findCachedView(ResourceIds.mobile))
          .getText())),
        new Pair<>("mobile", it.getMobile())});
      AppUtils.pushFragmentWithArgs(fragment.requireActivity(),
        new OtpVerifyFragment(),
        args);
    } else {

      String message = it.getMessage();
      Dialog alert = ConstantsKt.createLoadingDialog(fragment.requireContext(), R.layout.alert_error_dialog);
      alert.setCancelable(false);
      TextView msg = (TextView) alert.findViewById(R.id.msg);
      ImageView close = (ImageView) alert.findViewById(R.id.close);
      OnRetryAction onRetry = OnRetryAction.INSTANCE;
      View.OnClickListener listener = new DialogClickListener(15, alert, onRetry);
      close.setOnClickListener(listener);
      msg.setText(ConstantsKt.fromHtml(message));
      alert.show();
    }

    return Unit.INSTANCE;
  }
}
