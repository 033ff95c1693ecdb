package app.home;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.drarevio.user.R;

import java.util.regex.Pattern;

import app.ids.ResourceIds;
import app.ui.ConstantsKt;
import androidx.lifecycle.ViewModelKt;
import com.google.gson.JsonObject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handler for the checkout screen: clickType 0 validates the customer form and places an
 * order, and any other value switches the form to ordering for someone else. An order checks
 * product id, name, e-mail, mobile and then the optional GSTIN, in that order, and flags the first
 * bad field. When every check passes, it builds a JSON request, sets loading on and launches
 * CheckoutOrderPurchase in the view model's scope, with a CreateOrderHandler for the reply.
 */
public final class OrderClickListener implements View.OnClickListener {

    public final int clickType;

    public final CheckoutFragment host;

    public OrderClickListener(CheckoutFragment host, int clickType) {
        this.clickType = clickType;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        CheckoutFragment host = this.host;
        switch (this.clickType) {
            case 0 :
                String str = host.productId;
                // An empty productId gets only a toast, and no form field is flagged.
                if (str.length() == 0) {
                    ConstantsKt.showShortToast("Product id not exits");
                } else if (String.valueOf(((TextInputEditText) host.findViewCached(ResourceIds.customerName)).getText()).length() == 0) {
                    TextInputEditText textInputEditText = (TextInputEditText) host.findViewCached(ResourceIds.customerName);
                    ConstantsKt.setErrorBackground(textInputEditText);
                } else if (!ConstantsKt.isValidEmail(String.valueOf(((TextInputEditText) host.findViewCached(ResourceIds.customerEmail)).getText()))) {
                    TextInputEditText textInputEditText2 = (TextInputEditText) host.findViewCached(ResourceIds.customerEmail);
                    ConstantsKt.setErrorBackground(textInputEditText2);
                } else if (!ConstantsKt.isValidMobile(String.valueOf(((TextInputEditText) host.findViewCached(ResourceIds.customerMobile)).getText()))) {
                    TextInputEditText textInputEditText3 = (TextInputEditText) host.findViewCached(ResourceIds.customerMobile);
                    ConstantsKt.setErrorBackground(textInputEditText3);
                } else if (!Pattern.compile("^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z]{1}[1-9A-Z]{1}Z[0-9A-Z]{1}$").matcher(String.valueOf(((TextInputEditText) host.findViewCached(ResourceIds.customerGstin)).getText())).matches() && String.valueOf(((TextInputEditText) host.findViewCached(ResourceIds.customerGstin)).getText()).length() > 0) {
                    // GSTIN is optional, but a filled-in value must match the format
                    TextInputEditText textInputEditText4 = (TextInputEditText) host.findViewCached(ResourceIds.customerGstin);
                    // The GSTIN pattern just checked accepts 15 characters: two digits, five
                    // capital letters, four digits, one capital letter, one digit 1-9 or capital
                    // letter, a literal Z, then one digit or capital letter. The length test is
                    // joined with &&, so an empty field fails the pattern yet is not flagged.
                    ConstantsKt.setErrorBackground(textInputEditText4);
                } else {
                    // Every field is sent as text, with GSTIN sent even when empty; productid and
                    // servicetype come from the fragment, not from the form.
                    JsonObject requestParams = new JsonObject();
                    String str2 = host.productId;
                    requestParams.addProperty("productid", str2);
                    requestParams.addProperty("servicetype", host.serviceType);
                    requestParams.addProperty("cname", String.valueOf(((TextInputEditText) host.findCachedView(ResourceIds.customerName)).getText()));
                    requestParams.addProperty("cemail", String.valueOf(((TextInputEditText) host.findCachedView(ResourceIds.customerEmail)).getText()));
                    requestParams.addProperty("cmobile", String.valueOf(((TextInputEditText) host.findCachedView(ResourceIds.customerMobile)).getText()));
                    requestParams.addProperty("gstin", String.valueOf(((TextInputEditText) host.findCachedView(ResourceIds.customerGstin)).getText()));
                    UserViewModel model = host.getModel();
                    CreateOrderHandler createOrderHandler = new CreateOrderHandler(host);
                    // Loading goes true on the view model before the launch, so progress shows
                    // while the purchase runs.
                    model.loading.setValue(Boolean.TRUE);
                    // The uid comes from the view model's user object, and otpchk is always sent
                    // as "1".
                    requestParams.addProperty("uid", model.user.getId());
                    requestParams.addProperty("otpchk", "1");
                    // The purchase runs in viewModelScope and reports to createOrderHandler, which
                    // holds this fragment.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CheckoutOrderPurchase(requestParams, model, createOrderHandler).run(continuation));
                }
                return;
            // Any clickType other than 0 lands here. someElse gets white text and the custom
            // button drawable, while mySelf gets #C2C5CC text and the trans colour. All four
            // fields are cleared, but only name, e-mail and mobile are enabled, so GSTIN keeps its
            // existing enabled state.
            default :
                // Ordering for someone else: highlight the button and clear the customer fields for input
                ((Button) host.findViewCached(ResourceIds.someElse)).setTextColor(Color.parseColor("#ffffff"));
                ((Button) host.findViewCached(ResourceIds.mySelf)).setTextColor(Color.parseColor("#C2C5CC"));
                ((Button) host.findViewCached(ResourceIds.someElse)).setBackgroundResource(R.drawable.custom_yellow_button);
                ((Button) host.findViewCached(ResourceIds.mySelf)).setBackgroundResource(R.color.trans);
                ((TextInputEditText) host.findViewCached(ResourceIds.customerName)).setText("");
                ((TextInputEditText) host.findViewCached(ResourceIds.customerEmail)).setText("");
                ((TextInputEditText) host.findViewCached(ResourceIds.customerMobile)).setText("");
                ((TextInputEditText) host.findViewCached(ResourceIds.customerGstin)).setText("");
                ((TextInputEditText) host.findViewCached(ResourceIds.customerName)).setEnabled(true);
                ((TextInputEditText) host.findViewCached(ResourceIds.customerEmail)).setEnabled(true);
                ((TextInputEditText) host.findViewCached(ResourceIds.customerMobile)).setEnabled(true);
                return;
        }
    }
}
