/*
 * Switches a TextInputEditText's background between an unselected and a selected line drawable,
 * depending on whether its text is empty after each change. The other two callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.drarevio.user.R;

public final class UnderlineTextWatcher implements TextWatcher {

    public final EditText editText;

    /**
     * Only a TextInputEditText is accepted, but it is stored as a plain EditText because
     * afterTextChanged only calls setBackgroundResource on it.
     */
    public UnderlineTextWatcher(TextInputEditText editText) {

        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        final EditText editText = this.editText;

        // A null Editable is treated as empty, so the unselected line is shown.
        boolean empty = s == null || s.length() == 0;
        if (empty) {
            editText.setBackgroundResource(R.drawable.edit_line_unselect);
        } else {
            editText.setBackgroundResource(R.drawable.edit_line_select);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
