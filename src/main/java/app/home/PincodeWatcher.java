package app.home;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import app.ids.ResourceIds;

/**
 * Looks up district and state once the pincode field holds exactly six characters.
 */
public final class PincodeWatcher implements TextWatcher {
    public final AddressFragment owner;

    public PincodeWatcher(AddressFragment addressFragment) {
        this.owner = addressFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable counts as empty.
        int length = editable != null ? editable.length() : 0;
        boolean complete = false;
        // Exactly six only. Every edit that leaves six characters, such as replacing one digit,
        // sends a new request.
        if (length == 6) {
            complete = true;
        }
        // Any other length, shorter or longer, clears district and state, so they never stay
        // filled for an incomplete pincode.
        if (complete) {
            AddressFragment addressFragment = this.owner;
            g8.q_2 requestParams = new g8.q_2();
            requestParams.f("pincode", String.valueOf(((TextInputEditText) addressFragment._$_findCachedViewById(ResourceIds.pincode)).getText()));
            final ProfileViewModel model = addressFragment.getModel();
            final StateDistrictHandler cityHandler = new StateDistrictHandler(addressFragment);
            requestParams.f("uid", model.preferences.getString("user_id"));
            model.loading.i(Boolean.TRUE);
            v6.a_2.B(l4.a_2.T(model), null, new PinLocationCoroutine(requestParams, model, cityHandler, null), 3);
            return;
        }
        ((TextInputEditText) this.owner._$_findCachedViewById(ResourceIds.district)).setText("");
        ((TextInputEditText) this.owner._$_findCachedViewById(ResourceIds.state)).setText("");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
