/*
 * Holds typed references to the five views of the chat_adapter row and offers an inflate helper
 * for that layout. A concrete subclass maps the views and passes them to the constructor, which
 * stores each in a final field once. setVariable rejects every variable id, so the binding carries
 * views only, with no bound data.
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

public abstract class ChatItemBaseBinding extends ViewDataBindingBridge {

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

    /**
     * Handed unchanged as the first argument of the bridge constructor.
     */
    public final static int DEFAULT_ID = 0;

    public ChatItemBaseBinding(Object component, View view, LinearLayout attachmentLayout,
                                  CornorLinearLayout clickLayout, TextView date, LinearLayout rootLayout,
                                  TextView message) {
        super(DEFAULT_ID, view, component);
        this.attachmentLayout = attachmentLayout;
        this.clickLayout = clickLayout;
        this.date = date;
        this.rootLayout = rootLayout;
        this.message = message;

    }

    /**
     * Passes the chat_adapter layout, the parent and the attach flag to inflateInternal, together
     * with the default component from DataBindingUtil. It returns that result typed as this class.
     */
    public static ChatItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.chat_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
