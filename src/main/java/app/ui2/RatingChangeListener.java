/*
 * Shows the feedback input and its length label for ratings below five and hides both at five.
 */
package app.ui2;

import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final EditText input;
    public final TextView inputLength;

    public RatingChangeListener(EditText editText, TextView textView) {
        this.input = editText;
        this.inputLength = textView;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        TextView inputLength = this.inputLength;
        EditText input = this.input;
        // A full rating needs no written feedback
        if (f == 5.0F) {
            // Clearing the text first keeps hidden feedback from being kept with a full rating.
            input.setText("");
            inputLength.setVisibility(8);
            input.setVisibility(8);
        } else {
            // Any rating other than exactly 5.0, including 0, shows both views again (0 is
            // VISIBLE, 8 is GONE).
            input.setVisibility(0);
            inputLength.setVisibility(0);
        }
    }
}
