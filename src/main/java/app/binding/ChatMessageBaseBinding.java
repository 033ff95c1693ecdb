/*
 * Holds typed references to the seven views of the user_chat_adapter row and provides an inflate
 * helper for it. Besides message, date, click and attachment views, the row has two name labels. A
 * subclass maps the views and passes them in, and the constructor stores each in a final field.
 * setVariable declines every id, so only views are carried.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

public abstract class ChatMessageBaseBinding extends ViewDataBindingBridge {

    @NonNull
    public final LinearLayout attachmentLayout;
    @NonNull
    public final CornorLinearLayout clickLayout;
    @NonNull
    public final TextView date;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView name2;
    @NonNull
    public final TextView name1;

    /**
     * Passed unchanged as the first argument of the bridge constructor.
     */
    public final static int DEFAULT_ID = 0;

    /**
     * Parameter order matters: name1 precedes name2, and a subclass must pass the mapped views in
     * exactly this order.
     */
    public ChatMessageBaseBinding(Object component, View view, LinearLayout attachmentLayout,
            CornorLinearLayout clickLayout, TextView date, LinearLayout rootLayout,
            TextView message, TextView name1, TextView name2) {
        super(DEFAULT_ID, view, component);
        this.attachmentLayout = attachmentLayout;
        this.clickLayout = clickLayout;
        this.date = date;
        this.rootLayout = rootLayout;
        this.message = message;
        this.name1 = name1;
        this.name2 = name2;
    }

    /**
     * Passes the user_chat_adapter layout, the parent, the attach flag and DataBindingUtil's
     * default component to inflateInternal. It returns that result typed as this class.
     */
    public static ChatMessageBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.user_chat_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
