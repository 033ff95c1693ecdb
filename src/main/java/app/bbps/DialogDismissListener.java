package app.bbps;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public DialogDismissListener(com.google.android.material.bottomsheet.b_2 dialog, int id) {
        this.dialog = dialog;
        this.id = id;
    }
    
    @Override
    public final void onClick(View view) {
        // Every id dismisses the dialog, so id does not change the behaviour.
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
    public final com.google.android.material.bottomsheet.b_2 dialog;
    public final int id;
}
