/*
 * Holds references to the message_adapter layout's LinearLayout and three TextViews, and inflates
 * that layout with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public abstract class LinearTextBinding extends ViewDataBindingBridge {
    public static final int NO_VALUE;
    public final LinearLayout linearLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;

    /**
     * Passes 0 with root and component to the bridge constructor and stores the four views
     * unchanged.
     */
    public LinearTextBinding(Object component, View root, LinearLayout linearLayout, TextView textView1, TextView textView2, TextView textView3) {
        super(0, root, component);
        this.linearLayout = linearLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    static {
        NO_VALUE = 0;
    }

    public static LinearTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attach controls whether the inflated view is added to parent.
        return inflateInternal(inflater, R.layout.message_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted; every call returns false.
        return false;
    }
}
