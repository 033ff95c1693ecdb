package app.home;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.drarevio.user.R;
import com.drarevio.user.model.HomeItem;
import com.google.android.material.textfield.TextInputEditText;

import androidx.core.os.BundleKt;

import app.ids.ResourceIds;
import app.ui.AppUtils;
import app.ui.ConstantsKt;
import app.ui2.DismissDialogListener;
import kotlin.Pair;

/**
 * Order buttons of the product screen, chosen by kind: 0 fills the quote form for oneself, 1 asks
 * to confirm the order, 2 opens the document checklist, otherwise the quote form is checked and a
 * confirmation leads to the custom order payment.
 */
public final class OrderButtonListener implements View.OnClickListener {
    public final int kind;
    public final ProductInfoFragment fragment;

    public OrderButtonListener(ProductInfoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProductInfoFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The reverse of ButtonClickListener 1: "myself" is marked and the stored user's
                // details are filled in.
                ConstantsKt.hideKeyboard(fragment.requireContext());
                ((Button) fragment.findCachedView(ResourceIds.mySelf)).setTextColor(Color.parseColor("#ffffff"));
                ((Button) fragment.findCachedView(ResourceIds.someElse)).setTextColor(Color.parseColor("#C2C5CC"));
                ((Button) fragment.findCachedView(ResourceIds.mySelf)).setBackgroundResource(R.drawable.custom_yellow_button);
                ((Button) fragment.findCachedView(ResourceIds.someElse)).setBackgroundResource(R.color.trans);
                fragment.fillUserDetails();
                return;
            case 1:
                fragment.showOrderDialog();
                return;
            case 2:
                // The checklist form named by updateDocumentVisibility, as DocChecklistHandler
                // opens it.
                HomeItem item = fragment.getItem();
                AppUtils.pushFragmentWithArgs(fragment.requireActivity(), new QuestionFragment(),
                        BundleKt.bundleOf(new Pair<>("formName", fragment.getJsonFileName()), new Pair<>("title", "Find ".concat(item.getName())), new Pair<>("data", item)));
                return;
            default:
                // Checks stop at the first bad field, which is marked; the requirement must not
                // be empty.
                TextInputEditText name = (TextInputEditText) fragment.findCachedView(ResourceIds.name_et);
                TextInputEditText email = (TextInputEditText) fragment.findCachedView(ResourceIds.email_et);
                TextInputEditText mobile = (TextInputEditText) fragment.findCachedView(ResourceIds.mobile_et);
                TextInputEditText requirement = (TextInputEditText) fragment.findCachedView(ResourceIds.requirement_et);
                if (String.valueOf(name.getText()).length() == 0) {
                    ConstantsKt.setErrorBackground(name);
                } else if (!ConstantsKt.isValidEmail(String.valueOf(email.getText()))) {
                    ConstantsKt.setErrorBackground(email);
                } else if (!ConstantsKt.isValidMobile(String.valueOf(mobile.getText()))) {
                    ConstantsKt.setErrorBackground(mobile);
                } else if (String.valueOf(requirement.getText()).length() == 0) {
                    ConstantsKt.setErrorBackground(requirement);
                } else {
                    Dialog dialog = ConstantsKt.createLoadingDialog(fragment.requireContext(), R.layout.custome_order_dialog);
                    ((Button) dialog.findViewById(R.id.cancel)).setOnClickListener(new DismissDialogListener(dialog, 0));
                    ((Button) dialog.findViewById(R.id.proceed)).setOnClickListener(new DialogActionClickListener(dialog, fragment, 0));
                    dialog.show();
                }
                return;
        }
    }
}
