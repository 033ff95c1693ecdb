/*
 * TextWatcher on the account form's pincode field that looks up location data when exactly six
 * characters are present. At that length it sends the pincode and stored user_id through
 * PinLocationCoroutine in the ProfileViewModel's scope, with StateDistrictHandler taking the
 * reply. At any other length it empties the district and state fields, so values from an earlier
 * code are removed.
 */
package app.home;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import app.ids.ResourceIds;
import androidx.lifecycle.ViewModelKt;
import com.google.gson.JsonObject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PincodeWatcher implements TextWatcher {
    public final AccountInfoFragment owner;

    public PincodeWatcher(AccountInfoFragment addressFragment) {
        this.owner = addressFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable counts as length 0 and falls into the clearing branch.
        int length = editable != null ? editable.length() : 0;
        boolean complete = false;
        // Only length 6 triggers a lookup. For example, typing the sixth digit sends one request,
        // deleting back to five clears district and state, and reaching six again sends another
        // request.
        if (length == 6) {
            complete = true;
        }
        if (complete) {
            AccountInfoFragment addressFragment = this.owner;
            JsonObject requestParams = new JsonObject();
            // The pincode is read again from the view found via requireView rather than from the
            // Editable passed in.
            requestParams.addProperty("pincode", String.valueOf(((TextInputEditText) addressFragment.requireView().findViewById(ResourceIds.pincode)).getText()));
            final ProfileViewModel model = addressFragment.getModel();
            final StateDistrictHandler cityHandler = new StateDistrictHandler(addressFragment);
            requestParams.addProperty("uid", model.getPreferences().getString("user_id"));
            // The loading flag is raised before the coroutine launches, so progress shows while
            // the lookup runs.
            model.getLoading().setValue(Boolean.TRUE);
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PinLocationCoroutine(requestParams, model, cityHandler).run(continuation));
            // Returning here skips the clearing below, so district and state keep their text until
            // the reply arrives.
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
