/*
 * Keeps a character counter beside an EditText: after every edit it resets the field to its normal
 * background, which clears any error background, and writes the current length out of 500.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.drarevio.user.R;

public final class CharCounterWatcher implements TextWatcher {

    public final EditText editText;
    public final TextView counter;

    public CharCounterWatcher(final EditText editText, final TextView counter) {
        this.editText = editText;
        this.counter = counter;
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        editText.setBackgroundResource(R.drawable.edt_bg_selector);
        // A null Editable counts as 0. Twelve typed characters show "12/500". Nothing here stops
        // input past 500.
        String count = (s != null ? s.length() : 0) + "/500";
        counter.setText(count);
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }
}
