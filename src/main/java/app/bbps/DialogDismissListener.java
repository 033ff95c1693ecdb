/*
 * Click listener that dismisses its BottomSheetDialog. The id is stored, but the switch sends 0, 1
 * and every other value to the same dismiss call, so the click always closes the sheet.
 */
package app.bbps;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public DialogDismissListener(BottomSheetDialog dialog, int id) {
        this.dialog = dialog;
        this.id = id;
    }
    
    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0 :
                dialog.dismiss();
                break;
            case 1 :
                dialog.dismiss();
                break;
            default :
                dialog.dismiss();
        }
    }
    public final BottomSheetDialog dialog;
    public final int id;
}
