/*
 * Base for the web page binding that keeps the root RelativeLayout in the final field root and
 * rejects every variable through setVariable.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBindingBridge {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public WebViewBindingBase(Object _bindingComponent, View _root
            , RelativeLayout root) {
        super(0, _root, _bindingComponent);
        // Subclasses reach this field as this.root when their own constructor parameter is also
        // named root.
        this.root = root;
    }
    public final RelativeLayout root;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
