/*
 * Opens the soft keyboard through InputMethodManager.toggleSoftInput with SHOW_FORCED, but only
 * when the Pinview's forceKeyboard flag is set; otherwise running it does nothing.
 */
package app.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.drarevio.user.utils.Pinview;

public final class PinviewKeyboardRunnable implements Runnable {

    public final Pinview pinview;

    @Override
    public final void run() {
        Pinview pinview = this.pinview;
        if (pinview.forceKeyboard) {
            ((InputMethodManager) pinview.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    public PinviewKeyboardRunnable(Pinview pinview) {
        this.pinview = pinview;
    }

}
