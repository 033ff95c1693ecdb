/*
 * Restyles one EditText as its text changes: afterTextChanged checks whether the content is empty
 * and switches the background between a normal and a selected drawable, while setting the same
 * text size in both cases. The other two TextWatcher callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.EditText;

import com.drarevio.user.R;

public final class BackgroundTextWatcher implements TextWatcher {

    public final EditText editText;

    public BackgroundTextWatcher(EditText editText) {

        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        final EditText editText = this.editText;

        // A null Editable is handled the same as empty text.
        boolean empty = s == null || s.length() == 0;
        if (empty) {
            // getDimension returns pixels, so the size is passed with COMPLEX_UNIT_PX to avoid
            // scaling it a second time.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, editText.getResources().getDimension(R.dimen._13sp));
            editText.setBackgroundResource(R.drawable.edt_normal);
        } else {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, editText.getResources().getDimension(R.dimen._13sp));
            editText.setBackgroundResource(R.drawable.edt_selected);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
