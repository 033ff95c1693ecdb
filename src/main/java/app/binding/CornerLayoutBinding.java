/*
 * Holds view references for the recent_order_adapter layout, two CornorLinearLayouts and three
 * TextViews handed in by a subclass constructor. An inflate helper builds the binding with the
 * default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

public abstract class CornerLayoutBinding extends ViewDataBindingBridge {
    public static final int NO_VALUE;
    public final CornorLinearLayout cornerLayout1;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final CornorLinearLayout cornerLayout2;

    /**
     * Passes 0 together with the root and component to the bridge constructor and stores the five
     * views as given.
     */
    public CornerLayoutBinding(Object component, View root, CornorLinearLayout cornerLayout1, TextView textView1, TextView textView2, TextView textView3, CornorLinearLayout cornerLayout2) {
        super(0, root, component);
        this.cornerLayout1 = cornerLayout1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.cornerLayout2 = cornerLayout2;
    }

    static {
        NO_VALUE = 0;
    }

    public static CornerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attach decides whether the inflated view is added to parent.
        return inflateInternal(inflater, R.layout.recent_order_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables, so any variableId returns false.
        return false;
    }
}
