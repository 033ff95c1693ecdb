/*
 * Click listener for BillerNumberFragment whose action code picks the behaviour: 0 opens
 * SrmInfoFragment, and any other value validates the biller input form and submits it. Validation
 * walks the biller's input parameters alongside the fragment's inputFields, marks the first bad
 * field and stops. On success the typed values are collected into InputValues. They are then
 * either sent for a bill fetch, handled by FetchBillResultHandler, or passed with the biller
 * details straight to BillPaymentFragment.
 */
package app.bbps;

import kotlin.text.StringsKt;

import androidx.core.os.BundleKt;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.home.SrmInfoFragment;
import app.ui.AppUtils;
import app.ui.ConstantsKt;
import com.drarevio.user.model.bbps.InputParam;
import com.drarevio.user.model.bbps.InputValue;
import com.drarevio.user.model.bbps.InputValues;
import com.drarevio.user.model.bbps.PaymentRequest;
import com.drarevio.user.utils.MyApplication;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class BillerFormClickHandler implements View.OnClickListener {
    public final int action;
    public final BillerNumberFragment fragment;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BillerNumberFragment fragment = this.fragment;
        // action is fixed at construction, so one listener instance always does the same thing.
        switch (action) {
            case 0:
                int defaultPosition = BillerNumberFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppUtils.pushFragment(fragment.requireActivity(), new SrmInfoFragment());
                break;
            // Every non-zero action lands here, not only 1.
            default:
                int defaultPosition2 = BillerNumberFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Fields are matched to parameters by index. inputFields must hold at least as
                // many EditTexts as there are parameters, in the same order, or get(i) throws.
                ArrayList<InputParam> billerInputParams = fragment.getBillerDetail().getBillerInputParams();
                // An empty parameter list never counts as valid
                boolean valid = !billerInputParams.isEmpty();
                if (valid) {
                    int size = billerInputParams.size();
                    int i = 0;
                    // Parameters are scanned in order. The first failing one sets valid to false
                    // and breaks out, so later fields are neither checked nor marked.
                    while (true) {
                        if (i >= size) {
                            break;
                        }
                        Object obj = billerInputParams.get(i);
                        Intrinsics.checkNotNullExpressionValue(obj, "inputParams[i]");
                        InputParam inputParam = (InputParam) obj;
                        Object obj2 = fragment.inputFields.get(i);
                        Intrinsics.checkNotNullExpressionValue(obj2, "inputFields[i]");
                        EditText editText = (EditText) obj2;
                        // length is the same character count as string below; both come from the
                        // field's current text.
                        int length = editText.length();
                        String string = editText.getText().toString();
                        // A blank required field fails at once. A blank optional field skips the
                        // length and pattern checks and is stored as an empty string.
                        if ((string.length() == 0) && !inputParam.isOptional()) {
                            ConstantsKt.setEditLineError(editText);
                            valid = false;
                            break;
                        }
                        if ((string.length() > 0 ? 1 : 0) != 0) {
                            // Example: a minLength of 10 with 5 typed digits marks this field and
                            // ends the loop.
                            if (length < inputParam.getMinLength()) {
                                ConstantsKt.setEditLineError(editText);
                                valid = false;
                                break;
                            } else if (inputParam.getMaxLength() > 0 && length > inputParam.getMaxLength()) {
                                ConstantsKt.setEditLineError(editText);
                                valid = false;
                                break;
                            } else if (!(inputParam.getRegEx() == null || inputParam.getRegEx().length() == 0)) {
                                String regEx = inputParam.getRegEx();
                                MyApplication application = ConstantsKt.application;
                                Intrinsics.checkNotNullParameter(regEx, "regex");
                                // matches() needs the whole text to fit the pattern. With [0-9]+,
                                // 123 passes but 12a fails.
                                boolean matches = Pattern.compile(regEx).matcher(string).matches();
                                if (!matches) {
                                    ConstantsKt.setEditLineError(editText);
                                    valid = false;
                                    break;
                                }
                            }
                        }
                        // Values are written into the shared InputParam objects as each field
                        // passes. After a failure, the fields before the bad one keep their new
                        // values.
                        inputParam.setValue(string);
                        i++;
                    }
                }
                if (valid) {
                    ConstantsKt.showKeyboardDelayed(view);
                    InputValues inputValues = new InputValues();
                    // This is reached only when every field passed, so each parameter's value was
                    // just set by the loop above.
                    for (InputParam inputParam2 : fragment.getBillerDetail().getBillerInputParams()) {
                        inputValues.add(new InputValue(inputParam2.getParamName(), inputParam2.getValue()));
                    }
                    // A MANDATORY biller must fetch the bill first. Any other requirement,
                    // including null, goes straight to the payment screen.
                    if (StringsKt.equals(fragment.getBillerDetail().getBillerFetchRequiremet(), "MANDATORY", false)) {
                        PaymentRequest paymentRequest = new PaymentRequest(fragment.getModel().getUser().getId(), fragment.getBillerItem().getBlr_id(), null, null, inputValues);
                        // FetchBillResultHandler receives the same InputValues used in the
                        // request.
                        fragment.getModel().initiateBillFetch(paymentRequest, new FetchBillResultHandler(fragment, inputValues));
                    } else {
                        String serviceType = fragment.serviceType;
                        // serviceType and billerName are both required here; if either one is
                        // unset, the code throws before navigation.
                        if (serviceType == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("service_type");
                            throw null;
                        }
                        String bannerUrl = fragment.bannerUrl;
                        String billerId = fragment.getBillerItem().getBlr_id();
                        String billerName = fragment.billerName;
                        if (billerName == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("name");
                            throw null;
                        }
                        String billerImage = fragment.getBillerItem().getBlr_img();
                        String itemName = fragment.getBillerItem().getBlr_name();
                        Object billerDetail = fragment.getBillerDetail();
                        String repeatedName = fragment.billerName;
                        if (repeatedName == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("name");
                            throw null;
                        }
                        // Unlike the recent-payment paths, name carries the fragment's billerName
                        // and inputParam holds the freshly typed values.
                        Bundle bundle = BundleKt.bundleOf(new Pair<>("service_type", serviceType), new Pair<>("banner_url", bannerUrl), new Pair<>("billerId", billerId), new Pair<>("name", billerName), new Pair<>("biller_image", billerImage), new Pair<>("billerName", itemName), new Pair<>("inputParam", inputValues), new Pair<>("billerDetail", billerDetail), new Pair<>("name", repeatedName));
                        FragmentActivity activity = fragment.requireActivity();
                        Fragment amountFragment = new BillPaymentFragment();
                        amountFragment.setArguments(bundle);
                        AppUtils.pushFragment(activity, amountFragment);
                    }
                }
                break;
        }
    }

    public BillerFormClickHandler(BillerNumberFragment billerNumberFragment, int i) {
        this.action = i;
        this.fragment = billerNumberFragment;
    }
}
