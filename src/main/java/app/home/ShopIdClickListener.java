package app.home;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.attachment.AttachmentViewer;
import app.ids.ResourceIds;
import app.network.RequestParams;
import app.ui.ConstantsKt;
import app.util.SourceUtils;

/**
 * kind 0 hides the keyboard and goes back; any other kind submits the shop id.
 */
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
                // Only emptiness is checked, so a value made of spaces passes and is sent as
                // typed.
                if (String.valueOf(((TextInputEditText) accountInfoFragment.findViewCached(ResourceIds.shopId)).getText()).length() == 0) {
                    TextInputEditText textInputEditText = (TextInputEditText) accountInfoFragment.findViewCached(ResourceIds.shopId);
                    ConstantsKt.setErrorBackground(textInputEditText);
                } else {
                    RequestParams requestParams = new RequestParams();
                    requestParams.put("shopid", String.valueOf(((TextInputEditText) accountInfoFragment.findViewCached(ResourceIds.shopId)).getText()));
                    ProfileViewModel model = accountInfoFragment.getModel();
                    ShopIdUpdateHandler shopIdUpdateHandler = new ShopIdUpdateHandler(accountInfoFragment);
                    // The user id comes from stored preferences. Loading is raised after the
                    // params are built and just before the job starts.
                    requestParams.put("uid", model.preferences.getString("user_id"));
                    model.loading.setValue(Boolean.TRUE);
                    AttachmentViewer.launch(SourceUtils.getViewModelScope(model), null, new ProfileShopIdContinuation(requestParams, model, shopIdUpdateHandler, null), 3);
                }
                return;
        }
    }
}
