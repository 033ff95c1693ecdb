package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBaseBinding extends ViewDataBinding {
    /**
     * Assigned in a static block, so it is not a compile-time constant and callers do not inline
     * it.
     */
    public static final int NONE;
    public final LinearLayout container;
    public final TextView label;

    static {
        NONE = 0;
    }

    public LinearTextBaseBinding(Object component, View view,
                                 LinearLayout container, TextView label) {
        super(0, view, component);
        this.container = container;
        this.label = label;
    }
}
