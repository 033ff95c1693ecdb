/*
 * Keeps the LoginFragment's mobile form in step with the typed number. After each edit it resets
 * the login button label to "Next". It then shows the check mark and button when the number passes
 * isValidMobile. Otherwise it hides them along with the password area and the forgot-password
 * link.
 */
package app.auth.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import app.ids.ResourceIds;
import app.ui.ConstantsKt;

/**
 * Watches the mobile input and toggles visibility of the login button.
 */
public final class MobileTextWatcher implements TextWatcher {

  /**
   * Creates a new instance.
   */
  public MobileTextWatcher(LoginFragment fragment) {
    this.fragment = fragment;
  }

  public final LoginFragment fragment;

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public void afterTextChanged(Editable s) {
    ((Button) fragment.findCachedView(ResourceIds.loginButton)).setText("Next");
    // The number is read back from the mobile field rather than from the Editable passed in. An
    // invalid number also hides the password area and forgot-password link, so a half-finished
    // password step disappears once the number is edited to something invalid.
    if (ConstantsKt.isValidMobile(String.valueOf(((TextInputEditText) fragment.findCachedView(ResourceIds.mobile)).getText()))) {
      ((ImageView) fragment.findCachedView(ResourceIds.check)).setVisibility(View.VISIBLE);
      ((Button) fragment.findCachedView(ResourceIds.loginButton)).setVisibility(View.VISIBLE);
    } else {
      ((ImageView) fragment.findCachedView(ResourceIds.check)).setVisibility(View.GONE);
      ((Button) fragment.findCachedView(ResourceIds.loginButton)).setVisibility(View.GONE);
      ((FrameLayout) fragment.findCachedView(ResourceIds.passwordLay)).setVisibility(View.GONE);
      ((TextView) fragment.findCachedView(ResourceIds.forgotPassword)).setVisibility(View.GONE);
    }
  }
}
