/*
 * Click handler shared by several controls of the product info screen, with the type fixed at
 * construction choosing the action. Type 0 hides the keyboard and goes back. Type 1 resets the
 * contact form for entering another person's details, and type 2 opens the dialer with the number
 * shown on screen. Any other type toggles the wishlist: when the product already has a wishlist id
 * it asks to confirm removal, otherwise it sends an add request through the ProductInfoModel, with
 * WishCheckHandler receiving the result.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.drarevio.user.R;
import app.ids.ResourceIds;
import app.ui.ConstantsKt;
import app.ui2.DismissDialogListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ButtonClickListener implements View.OnClickListener {
    // 0: back, 1: booking for someone else, 2: call, otherwise: wishlist toggle
    public final int type;
    public final ProductInfoFragment owner;

    public ButtonClickListener(ProductInfoFragment productInfoFragment, int type) {
        this.type = type;
        this.owner = productInfoFragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                ProductInfoFragment productInfoFragment = this.owner;
                int i = ProductInfoFragment.defaultIndex;
                ConstantsKt.hideKeyboard(productInfoFragment.requireContext());
                productInfoFragment.requireActivity().onBackPressed();
                return;
            case 1:
                // Moves the highlight from the mySelf button to someElse, then empties the name,
                // email and mobile fields and enables them for input. It also empties the
                // requirement field and drops its focus.
                ProductInfoFragment productInfoFragment2 = this.owner;
                int i2 = ProductInfoFragment.defaultIndex;
                ConstantsKt.hideKeyboard(productInfoFragment2.requireContext());
                ((Button) productInfoFragment2._$_findCachedViewById(ResourceIds.someElse)).setTextColor(Color.parseColor("#ffffff"));
                ((Button) productInfoFragment2._$_findCachedViewById(ResourceIds.mySelf)).setTextColor(Color.parseColor("#C2C5CC"));
                ((Button) productInfoFragment2._$_findCachedViewById(ResourceIds.someElse)).setBackgroundResource(R.drawable.custom_yellow_button);
                ((Button) productInfoFragment2._$_findCachedViewById(ResourceIds.mySelf)).setBackgroundResource(R.color.trans);
                ((TextInputEditText) productInfoFragment2._$_findCachedViewById(ResourceIds.name_et)).setText("");
                ((TextInputEditText) productInfoFragment2._$_findCachedViewById(ResourceIds.email_et)).setText("");
                ((TextInputEditText) productInfoFragment2._$_findCachedViewById(ResourceIds.mobile_et)).setText("");
                ((TextInputEditText) productInfoFragment2._$_findCachedViewById(ResourceIds.name_et)).setEnabled(true);
                ((TextInputEditText) productInfoFragment2._$_findCachedViewById(ResourceIds.email_et)).setEnabled(true);
                ((TextInputEditText) productInfoFragment2._$_findCachedViewById(ResourceIds.mobile_et)).setEnabled(true);
                ((TextInputEditText) productInfoFragment2._$_findCachedViewById(ResourceIds.requirement_et)).setText("");
                ((TextInputEditText) productInfoFragment2._$_findCachedViewById(ResourceIds.requirement_et)).clearFocus();
                return;
            case 2:
                ProductInfoFragment productInfoFragment3 = this.owner;
                int i3 = ProductInfoFragment.defaultIndex;
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call itself.
                Intent intent = new Intent("android.intent.action.DIAL");
                // The URI is tel: followed by the phone view's text as displayed; for example, a
                // view showing 12345 gives tel:12345.
                StringBuilder sb = new StringBuilder("tel:");
                TextView textView = (TextView) productInfoFragment3._$_findCachedViewById(ResourceIds.phoneNumber);
                sb.append(textView.getText());
                intent.setData(Uri.parse(sb.toString()));
                productInfoFragment3.startActivity(intent);
                return;
            default:
                ProductInfoFragment productInfoFragment4 = this.owner;
                int i4 = ProductInfoFragment.defaultIndex;
                // inWishlist ends up true exactly when wishlistId is non-empty; an empty id takes
                // the add path below.
                boolean inWishlist = true;
                if (productInfoFragment4.wishlistId.length() <= 0) {
                    inWishlist = false;
                }
                if (inWishlist) {
                    // Removal needs confirmation in a two-button dialog. Cancel dismisses it
                    // through DismissDialogListener, and Remove passes the dialog and fragment to
                    // DialogActionClickListener with type 2.
                    Dialog createLoadingDialog = ConstantsKt.createLoadingDialog(productInfoFragment4.requireContext(), R.layout.two_button_alert);
                    ((TextView) createLoadingDialog.findViewById(R.id.msg)).setText("Do you want to remove this product from Wishlist?");
                    Button button = (Button) createLoadingDialog.findViewById(R.id.no);
                    Button button2 = (Button) createLoadingDialog.findViewById(R.id.yes);
                    button2.setText("Remove");
                    button.setText("Cancel");
                    button.setOnClickListener(new DismissDialogListener(createLoadingDialog, 1));
                    button2.setOnClickListener(new DialogActionClickListener(createLoadingDialog, productInfoFragment4, 2));
                    createLoadingDialog.show();
                    return;
                }
                // The add request body holds productid from the fragment's productId and
                // servicetype from the current item; the uid is added once the model is at hand.
                JsonObject requestParams = new JsonObject();
                requestParams.addProperty("productid", productInfoFragment4.productId);
                requestParams.addProperty("servicetype", productInfoFragment4.getItem().getServicetype());
                final ProductInfoModel model = productInfoFragment4.getModel();
                final WishCheckHandler wishCheckHandler = new WishCheckHandler(productInfoFragment4);
                // The loading flag is raised on the click thread before the coroutine starts, so
                // observers can show progress for the whole request.
                model.getEmailLoading().setValue(Boolean.TRUE);
                // uid has to be in the body before launch, because the coroutine lambda captures
                // this same JsonObject.
                requestParams.addProperty("uid", model.getUser().getId());
                // The request runs in the model's viewModelScope, so it is cancelled when the
                // ViewModel is cleared, not when the fragment's view is destroyed.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ProductWishlistContinuationKt.ProductWishlistContinuation(requestParams, model, wishCheckHandler, cont));
                return;
        }
    }
}
