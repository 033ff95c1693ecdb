/*
 * Base binding holding the root LinearLayout as a final field set in its constructor, with an
 * abstract updateViews and a setVariable that accepts nothing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutHolderBindingBase extends ViewDataBindingBridge {
    public LayoutHolderBindingBase(Object _bindingComponent, View _root
            , LinearLayout rootLayout) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
    }
    public final LinearLayout rootLayout;

    public abstract void updateViews();

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller this layout uses no variable with that id.
        return false;
    }
}
