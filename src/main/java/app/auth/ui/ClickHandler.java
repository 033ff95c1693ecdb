/*
 * Click listener whose kind picks one of two actions. Kind 0 hides the keyboard and triggers a
 * back press on the fragment's activity. Any other kind clears the pin field, briefly disables the
 * clicked view and, only when the fragment's type is "register", asks the model to verify the
 * customer by username, with ResendResponseHandler receiving the result.
 */
package app.auth.ui;

import android.view.View;

import com.drarevio.user.utils.Pinview;

import app.ids.ResourceIds;
import app.ui.ConstantsKt;
import com.google.gson.JsonObject;

/**
 * Handles widget click events and dispatches them to the owning fragment.
 */
public final class ClickHandler implements View.OnClickListener {

  /**
   * Creates a new instance.
   */
  public ClickHandler(OtpVerifyFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  public final int kind;

  public final OtpVerifyFragment fragment;

  @Override
  public void onClick(View view) {
    switch (kind) {
    case 0:
      ConstantsKt.hideKeyboard(fragment.requireContext());
      fragment.requireActivity().onBackPressed();
      return;
    default:
      try {
        // A failure reading or clearing the pin view is swallowed, so the verify request below
        // still runs.
        String value = ((Pinview) fragment.findCachedView(ResourceIds.pinView)).getValue();
        if (value.length() > 0) {
          ((Pinview) fragment.findCachedView(ResourceIds.pinView)).setValue("");
        }
      } catch (Exception e) {
        // clearing the pin is best effort
      }

      ConstantsKt.disableButtonTemporarily(view);
      String type = fragment.type;
      if ("register".equals(type)) {
        JsonObject data = new JsonObject();
        data.addProperty("username", fragment.username);
        fragment.getModel()
          .verifyCustomer(data, new ResendResponseHandler(fragment));
      }
      return;
    }
  }
}
