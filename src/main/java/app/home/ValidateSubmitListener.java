/*
 * Validates the name, mobile and email fields of the wallet details bottom sheet on click, and
 * submits them only when all three pass. The checks run in that order and stop at the first
 * failure, which is marked with an error background. When every field passes, the sheet is
 * dismissed and the three texts go to the wallet fragment's submitDetails.
 */
package app.home;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.ConstantsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ValidateSubmitListener implements View.OnClickListener {
    public final TextInputEditText emailField;
    public final BottomSheetDialog dialog;
    public final TextInputEditText mobileField;
    public final TextInputEditText nameField;
    public final WalletFragment fragment;

    public ValidateSubmitListener(TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, BottomSheetDialog bottomSheetDialog, WalletFragment walletFragment) {
        this.nameField = textInputEditText;
        this.mobileField = textInputEditText2;
        this.emailField = textInputEditText3;
        this.dialog = bottomSheetDialog;
        this.fragment = walletFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = WalletFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this.nameField, "$name");
        Intrinsics.checkNotNullParameter(this.mobileField, "$mobile");
        Intrinsics.checkNotNullParameter(this.emailField, "$email");
        Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        TextInputEditText textInputEditText = this.nameField;
        // Only emptiness is checked for the name, so a name of spaces alone passes.
        if (String.valueOf(textInputEditText.getText()).length() == 0) {
            ConstantsKt.setErrorBackground(textInputEditText);
            return;
        }
        TextInputEditText textInputEditText2 = this.mobileField;
        // The mobile check runs only after the name passes. With an empty name and a bad mobile,
        // for example, only the name field is marked on this click.
        if (!ConstantsKt.isValidMobile(String.valueOf(textInputEditText2.getText()))) {
            ConstantsKt.setErrorBackground(textInputEditText2);
            return;
        }
        TextInputEditText textInputEditText3 = this.emailField;
        // The email is checked last; a failure here leaves the name and mobile unmarked, since
        // both have already passed.
        if (!ConstantsKt.isValidEmail(String.valueOf(textInputEditText3.getText()))) {
            ConstantsKt.setErrorBackground(textInputEditText3);
            return;
        }
        // The sheet is closed before submitDetails runs, so the submission never happens while the
        // sheet is still open.
        this.dialog.dismiss();
        // The texts are read again from the fields instead of reusing the checked values; the
        // strings are the same, because nothing changes between the checks and this call.
        this.fragment.submitDetails(String.valueOf(this.nameField.getText()), String.valueOf(this.mobileField.getText()), String.valueOf(this.emailField.getText()));
    }
}
