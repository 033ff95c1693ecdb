/*
 * Handles the biller-details reply for BillerNumberFragment. On status 0 it stores the returned
 * BillerDetail on the fragment and rebuilds the input form with one text field per biller input
 * parameter. It also records those fields in the fragment's inputFields list and registers a
 * kind-1 KeyboardVisibilityListener, which it also keeps in the fragment's layoutListener. Any
 * other status shows the reply's message in an error dialog whose close icon carries
 * BillerFormBackAction.
 */
package app.bbps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.adapter.DialogClickListener;
import app.binding.EditTextBinding;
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
 * Invoked with a BillerDetailsResult; any other argument type fails the cast.
 */
public final class BillerDetailsHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BillerNumberFragment screen;

    @Override
    public final Unit invoke(Object obj) {
        BillerDetailsResult result = (BillerDetailsResult) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        if (result.getStatus() == 0) {
            ((TextView) this.screen.findViewCached(ResourceIds.confirm)).setVisibility(View.VISIBLE);
            ((LinearLayout) this.screen.findViewCached(ResourceIds.mainLayout)).setVisibility(View.VISIBLE);
            BillerDetail billerDetail = result.getBiller();
            Intrinsics.checkNotNullParameter(billerDetail, "<set-?>");
            // The detail is stored before the form is built, because getBillerDetail below reads
            // the parameter list from the fragment.
            this.screen.billerDetail = billerDetail;
            ((CornorLinearLayout) this.screen.findViewCached(ResourceIds.addInputView)).removeAllViews();
            // The old fields were just removed from the layout and are dropped from inputFields
            // here. As a result a repeated reply leaves no duplicates, and each field's list index
            // matches its parameter's position.
            ArrayList<EditText> arrayList = this.screen.inputFields;
            arrayList.clear();
            BillerDetail detail = this.screen.getBillerDetail();
            LayoutInflater from = LayoutInflater.from(this.screen.getContext());
            // One input field per biller parameter; required ones are marked with " *"
            for (InputParam inputParam : detail.getBillerInputParams()) {
                String str = inputParam.isOptional() ? "" : " *";
                EditTextBinding billingInputBinding = DataBindingUtil.inflate(from, R.layout.billing_input, (CornorLinearLayout) this.screen.requireView().findViewById(ResourceIds.addInputView), false);
                Intrinsics.checkNotNullExpressionValue(billingInputBinding, "inflate(inflater, addInputView, false)");
                // A required parameter named "Account No" gets the hint "Account No  *" with two
                // spaces. An optional one gets "Account No " with a trailing space.
                billingInputBinding.inputLayout.setHint(inputParam.getParamName() + " " + str);
                String dataType = inputParam.getDataType();
                int maxLength = inputParam.getMaxLength();
                TextInputEditText editText = billingInputBinding.editText;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.editText");
                // NUMERIC maps to InputType.TYPE_CLASS_NUMBER (2). Every other data type gets
                // TYPE_CLASS_TEXT combined with TYPE_TEXT_FLAG_CAP_CHARACTERS (4097).
                if (Intrinsics.areEqual(dataType, "NUMERIC")) {
                    editText.setInputType(2);
                } else {
                    editText.setInputType(4097);
                }
                // A max length of 0 or less means no length filter is applied.
                if (maxLength > 0) {
                    editText.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(maxLength)});
                }
                ((CornorLinearLayout) this.screen.requireView().findViewById(ResourceIds.addInputView)).addView(billingInputBinding.getRoot());
                // Each field gets its own UnderlineTextWatcher bound to that field.
                editText.addTextChangedListener(new UnderlineTextWatcher(editText));
                arrayList.add(editText);
            }
            // service_type must be set on the fragment before this reply arrives; otherwise an
            // UninitializedPropertyAccessException is thrown.
            String str2 = this.screen.serviceType;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("service_type");
                throw null;
            } else if (Intrinsics.areEqual(str2, "Mobile Postpaid")) {
                arrayList.get(0).setText(this.screen.requireArguments().getString("mobile"));
            }
            ((LinearLayout) this.screen.findViewCached(ResourceIds.parentLay)).getViewTreeObserver().addOnGlobalLayoutListener(this.screen.layoutListener = new KeyboardVisibilityListener(1, this.screen));
        } else {
            Context context = this.screen.requireContext();
            String message = result.getMessage();
            BillerFormBackAction backAction = new BillerFormBackAction(this.screen);
            Intrinsics.checkNotNullParameter(message, "message");
            Dialog dialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
            // The dialog is not cancelable, so back presses and outside touches leave it open. Its
            // close icon gets a DialogClickListener carrying BillerFormBackAction.
            dialog.setCancelable(false);
            TextView textView = (TextView) dialog.findViewById(R.id.msg);
            ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, backAction));
            textView.setText(ConstantsKt.fromHtml(message));
            dialog.show();
        }
        return Unit.INSTANCE;
    }

    public BillerDetailsHandler(BillerNumberFragment screen) {
        super(1);
        this.screen = screen;
    }
}
