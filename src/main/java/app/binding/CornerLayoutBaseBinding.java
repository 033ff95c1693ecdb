/*
 * Base for bindings that hold a CornorLinearLayout and an inner LinearLayout container, both fixed
 * at construction; subclasses implement bind() to fill them, and setVariable accepts no variables.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.drarevio.user.utils.CornorLinearLayout;

public abstract class CornerLayoutBaseBinding extends ViewDataBindingBridge {

    public final CornorLinearLayout cornerLayout;
    public final LinearLayout container;

    public CornerLayoutBaseBinding(Object component, View view, CornorLinearLayout cornerLayout,
                                   LinearLayout container) {
        super(0, view, component);
        this.cornerLayout = cornerLayout;
        this.container = container;
    }

    /**
     * Takes no arguments, so a subclass must draw its data from its own fields.
     */
    public abstract void bind();

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
