/*
 * Relays an OtpVerifyFragment's LiveData values to the UI, with the kind fixed at construction
 * deciding how every value is read.
 */
package app.auth.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.drarevio.user.model.ErrorAlert;

import app.ui.AppUtils;
import app.ui.ConstantsKt;

public final class RegisterObserver implements Observer {
  public final int kind;
  public final OtpVerifyFragment fragment;

  public RegisterObserver(OtpVerifyFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  /**
   * Updates the UI: kind 0 shows an error alert, any other kind toggles the loader.
   */
  @Override
  public void onChanged(Object value) {
    switch (kind) {
    case 0:
      ErrorAlert it = (ErrorAlert) value;
      // Status 0 toasts the alert's message, status 1 shows the internet error, and any other
      // status does nothing.
      if (it.getStatus() == 0) {
        ConstantsKt.showShortToast(it.getMessage());
      } else if (it.getStatus() == 1) {
        AppUtils.showInternetError(fragment.requireContext());
      }
      return;
    default:
      // An unchecked cast, so a non-Boolean value emitted to this kind throws ClassCastException.
      Boolean loading = (Boolean) value;
      FragmentActivity activity = fragment.requireActivity();
      AppUtils.setLoading(activity, loading);
      return;
    }
  }
}
