/*
 * Holds typed references to the order_tab_adapter row: a root container and two text labels. It
 * also offers an inflate helper for that layout. A subclass maps the views and passes them to the
 * constructor, which sets each final field once. setVariable declines every id.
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

public abstract class TextPairBaseBinding extends ViewDataBindingBridge {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView name1;
    @NonNull
    public final TextView name2;

    /**
     * Passed unchanged as the first argument of the bridge constructor.
     */
    public final static int DEFAULT_ID = 0;

    public TextPairBaseBinding(Object component, View view, LinearLayout rootLayout,
                                  TextView name1, TextView name2) {
        super(DEFAULT_ID, view, component);
        this.rootLayout = rootLayout;
        this.name1 = name1;
        this.name2 = name2;

    }

    /**
     * Passes order_tab_adapter, the parent, the attach flag and DataBindingUtil's default
     * component to inflateInternal. It returns the result typed as this class.
     */
    public static TextPairBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.order_tab_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
