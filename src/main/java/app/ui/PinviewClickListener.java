/*
 * Handles a tap on a Pinview by moving focus into its boxes, optionally forcing the soft keyboard
 * open, then forwarding the tap to the Pinview's own listener. It reads the Pinview's
 * editTextList, forceKeyboard and clickListener fields.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.drarevio.user.utils.Pinview;

import java.util.ArrayList;
import java.util.Iterator;

public final class PinviewClickListener implements View.OnClickListener {

    public final Pinview pinview;

    // Focuses the first empty box, or the last box when all are filled
    @Override
    public final void onClick(View view) {
        Pinview pinview = this.pinview;
        Iterator iterator = pinview.editTextList.iterator();
        boolean focused = false;
        while (iterator.hasNext()) {
            EditText editText = (EditText) iterator.next();
            if (editText.length() != 0) {
                continue;
            }
            editText.requestFocus();
            // With forceKeyboard set, the soft input is toggled with SHOW_FORCED right after the
            // empty box takes focus.
            if (pinview.forceKeyboard) {
                ((InputMethodManager) pinview.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
            focused = true;
            break;
        }
        if (!focused) {
            ArrayList editTexts = pinview.editTextList;
            // An empty list leaves focus unchanged.
            if (editTexts.size() > 0) {
                ((EditText) editTexts.get(editTexts.size() - 1)).requestFocus();
            }
        }
        View.OnClickListener clickListener = pinview.clickListener;
        if (clickListener != null) {
            // The Pinview itself, not the tapped box, is passed as the clicked view.
            clickListener.onClick(pinview);
        }
    }

    public PinviewClickListener(Pinview pinview) {
        this.pinview = pinview;
    }

}
