/*
 * Holds a Pinview and an index; index + 1 must lie within editTextList, or get throws
 * IndexOutOfBoundsException.
 */
package app.ui;

import android.widget.EditText;

import com.drarevio.user.utils.Pinview;

/** Enables and focuses the box after the given index. */
public final class PinviewFocusRunnable implements Runnable {

    public final int index;
    public final Pinview pinview;

    @Override
    public final void run() {
        EditText editText = (EditText) pinview.editTextList.get(index + 1);
        editText.setEnabled(true);
        editText.requestFocus();
    }

    public PinviewFocusRunnable(Pinview pinview, int index) {
        this.pinview = pinview;
        this.index = index;
    }

}
