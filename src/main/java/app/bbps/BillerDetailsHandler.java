package app.bbps;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter.DialogClickListener;
import app.binding.BillingInputBinding;
import app.ids.ResourceIds;
import app.ui.ConstantsKt;
import app.ui.UnderlineTextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.drarevio.user.R;
import com.drarevio.user.model.bbps.BillerDetail;
import com.drarevio.user.model.bbps.BillerDetailsResult;
import com.drarevio.user.model.bbps.InputParam;
import com.drarevio.user.utils.CornorLinearLayout;

import java.util.ArrayList;

/**
 * Turns a biller-details reply into a dynamic input form, or into a blocking error dialog when the
 * status is not 0.
 */
public final class BillerDetailsHandler extends t9.h_2 implements s9.l_2 {
    public final BillerNumberFragment screen;

    @Override
    public final Object b(Object obj) {
        BillerDetailsResult result = (BillerDetailsResult) obj;
        t9.g_2.f(result, "it");
        if (result.getStatus() == 0) {
            ((TextView) this.screen.findViewCached(ResourceIds.confirm)).setVisibility(View.VISIBLE);
            ((LinearLayout) this.screen.findViewCached(ResourceIds.mainLayout)).setVisibility(View.VISIBLE);
            BillerDetail billerDetail = result.getBiller();
            t9.g_2.f(billerDetail, "<set-?>");
            this.screen.billerDetail = billerDetail;
            ((CornorLinearLayout) this.screen.findViewCached(ResourceIds.addInputView)).removeAllViews();
            ArrayList<EditText> arrayList = this.screen.inputFields;
            arrayList.clear();
            BillerDetail detail = this.screen.getBillerDetail();
            LayoutInflater from = LayoutInflater.from(this.screen.i());
            // One input field per biller parameter; required ones are marked with " *"
            for (InputParam inputParam : detail.getBillerInputParams()) {
                String str = inputParam.isOptional() ? "" : " *";
                BillingInputBinding billingInputBinding = (BillingInputBinding) ViewDataBinding.p0(from, R.layout.billing_input, (CornorLinearLayout) this.screen.findViewCached(ResourceIds.addInputView), false, null);
                t9.g_2.e(billingInputBinding, "inflate(inflater, addInputView, false)");
                // The hint joins the name, a space and the marker. A required "Account" reads
                // "Account  *" and an optional one reads "Account ".
                billingInputBinding.inputLayout.setHint(inputParam.getParamName() + " " + str);
                String dataType = inputParam.getDataType();
                int maxLength = inputParam.getMaxLength();
                TextInputEditText editText = billingInputBinding.editText;
                t9.g_2.e(editText, "binding.editText");
                // Only the exact string "NUMERIC" gets the numeric input type; any other or null
                // data type gets the text type.
                if (t9.g_2.a(dataType, "NUMERIC")) {
                    editText.setInputType(2);
                } else {
                    editText.setInputType(4096);
                }
                // A max length of zero or less adds no length filter, so the field is unlimited.
                if (maxLength > 0) {
                    editText.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(maxLength)});
                }
                ((CornorLinearLayout) this.screen.findViewCached(ResourceIds.addInputView)).addView(billingInputBinding.J);
                editText.addTextChangedListener(new UnderlineTextWatcher(editText));
                arrayList.add(editText);
            }
            // serviceType must be set before this reply arrives; null ends in a
            // NullPointerException.
            String str2 = this.screen.serviceType;
            if (str2 == null) {
                t9.g_2.k("service_type");
                throw null;
            } else if (t9.g_2.a(str2, "Mobile Postpaid")) {
                // Prefills the first field with the "mobile" argument. This needs the biller to
                // have at least one input parameter.
                arrayList.get(0).setText(this.screen.V().getString("mobile"));
            }
            ((LinearLayout) this.screen.findViewCached(ResourceIds.parentLay)).getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(1, this.screen));
        } else {
            Context context = this.screen.W();
            String message = result.getMessage();
            BillerFormBackAction backAction = new BillerFormBackAction(this.screen);
            t9.g_2.f(message, "message");
            Dialog dialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
            // The dialog cannot be cancelled, so only the close icon dismisses it, and that click
            // runs BillerFormBackAction.
            dialog.setCancelable(false);
            TextView textView = (TextView) dialog.findViewById(R.id.msg);
            ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, backAction));
            textView.setText(ConstantsKt.fromHtml(message));
            dialog.show();
        }
        return i9.h_2.a;
    }

    public BillerDetailsHandler(BillerNumberFragment screen) {
        super(1);
        this.screen = screen;
    }
}
