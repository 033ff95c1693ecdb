package app.auth.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

import app.ids.ResourceIds;

/**
 * Watches the name field; the save button is shown whether or not the field has text.
 */
public final class SaveButtonWatcher implements TextWatcher {

  /**
   * Creates a new instance.
   */
  public SaveButtonWatcher(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  public final RegisterFragment fragment;

  /**
   * Only afterTextChanged acts; the other two callbacks are empty.
   */
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public void afterTextChanged(Editable s) {
    // Both branches set VISIBLE, so the save button stays shown even when the name field is
    // emptied. Changing one branch changes that rule.
    if (((TextInputEditText) fragment.findCachedView(ResourceIds.name)).length() > 0) {
      ((Button) fragment.findCachedView(ResourceIds.save)).setVisibility(View.VISIBLE);
    } else {
      ((Button) fragment.findCachedView(ResourceIds.save)).setVisibility(View.VISIBLE);
    }
  }
}
