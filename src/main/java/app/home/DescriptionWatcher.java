/*
 * Watches the description field of CreateTicketFragment. After each edit it resets the field's
 * background to edt_bg_selector and rewrites the counter label as the current length over 500.
 * Only afterTextChanged does any work.
 */
package app.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.ids.ResourceIds;
import com.google.android.material.textfield.TextInputEditText;
import com.drarevio.user.R;

public final class DescriptionWatcher implements TextWatcher {
    public final CreateTicketFragment owner;

    public DescriptionWatcher(CreateTicketFragment createTicketFragment) {
        this.owner=createTicketFragment;
    }

    public void afterTextChanged(Editable editable) {
        View findCachedView = this.owner.findCachedView(ResourceIds.description);
        ((TextInputEditText)findCachedView).setBackgroundResource(R.drawable.edt_bg_selector);
        View findCachedView2 = this.owner.findCachedView(ResourceIds.wordCount);
        Integer num=null;
        if (editable != null) {
            // length() counts characters, not words: typing "hello" shows "5/500".
            num = Integer.valueOf(editable.length());
        }
        StringBuilder sb = new StringBuilder("");
        sb.append(num);
        sb.append("/500");
        ((TextView)findCachedView2).setText(sb.toString());
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
