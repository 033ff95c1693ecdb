/*
 * Click handler for the account screen's shop id form: kind 0 hides the keyboard and goes back,
 * and any other kind validates and submits. An empty shop id only flags the field. Otherwise the
 * handler builds a request with the shop id and the stored user id, sets loading on and launches
 * profileUpgradeContinuation in the view model's scope, with ShopIdUpdateHandler receiving the
 * result.
 */
package app.home;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.ids.ResourceIds;
import app.ui.ConstantsKt;
import androidx.lifecycle.ViewModelKt;
import com.google.gson.JsonObject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShopIdClickListener implements View.OnClickListener {
    public final int kind;

    public final AccountInfoFragment fragment;

    public ShopIdClickListener(AccountInfoFragment accountInfoFragment, int kind) {
        this.kind = kind;
        this.fragment = accountInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AccountInfoFragment accountInfoFragment = this.fragment;
        switch (kind) {
            case 0 :
                ConstantsKt.hideKeyboard(accountInfoFragment.requireContext());
                accountInfoFragment.requireActivity().onBackPressed();
                return;
            default :
                // Only emptiness is checked, so any non-empty text, including spaces alone, is
                // sent.
                if (String.valueOf(((TextInputEditText) accountInfoFragment.findViewCached(ResourceIds.shopId)).getText()).length() == 0) {
                    TextInputEditText textInputEditText = (TextInputEditText) accountInfoFragment.findViewCached(ResourceIds.shopId);
                    ConstantsKt.setErrorBackground(textInputEditText);
                } else {
                    JsonObject requestParams = new JsonObject();
                    // For the request body, the value is read again from the fragment's view by
                    // its id.
                    requestParams.addProperty("shopid", String.valueOf(((TextInputEditText) accountInfoFragment.requireView().findViewById(ResourceIds.shopId)).getText()));
                    ProfileViewModel model = accountInfoFragment.getModel();
                    ShopIdUpdateHandler shopIdUpdateHandler = new ShopIdUpdateHandler(accountInfoFragment);
                    // The uid comes from stored preferences, not from the form.
                    requestParams.addProperty("uid", model.getPreferences().getString("user_id"));
                    // Loading is set true before the launch so progress shows while the update
                    // runs.
                    model.getLoading().setValue(Boolean.TRUE);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ProfileShopIdContinuationKt.profileUpgradeContinuation(requestParams, model, shopIdUpdateHandler, continuation));
                }
                return;
        }
    }
}
