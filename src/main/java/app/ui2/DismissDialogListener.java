/*
 * Closes a dialog when clicked. The kind passed to the constructor picks a switch case, but every
 * case, 0 through 3 and any other value, only dismisses the dialog.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

import com.drarevio.user.view.MainActivity;

import app.order.OrderRequirementFragment;

public final class DismissDialogListener implements View.OnClickListener {

    public final int kind;
    public final Dialog dialog;

    /**
     * Any int is accepted for kind. There is no invalid value, because the default case also just
     * dismisses.
     */
    public DismissDialogListener(final Dialog dialog, int n) {
        this.kind = n;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                int defaultState1 = MainActivity.DEFAULT_STATE;
                this.dialog.dismiss();
                return;
            }
            case 1: {
                int defaultState2 = MainActivity.DEFAULT_STATE;
                this.dialog.dismiss();
                return;
            }
            case 2: {
                int defaultState3 = MainActivity.DEFAULT_STATE;
                this.dialog.dismiss();
                return;
            }
            case 3:
                this.dialog.dismiss();
                return;
            default: {
                int defaultCode = OrderRequirementFragment.DEFAULT_CODE;
                this.dialog.dismiss();
                return;
            }
        }
    }
}
