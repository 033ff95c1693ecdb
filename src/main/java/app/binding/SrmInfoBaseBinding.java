/*
 * Base binding holding no views or variables; subclasses implement the no-argument bind() hook,
 * and setVariable reports false for every variable id.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SrmInfoBaseBinding extends ViewDataBindingBridge {

    public SrmInfoBaseBinding(Object component, View view) {
        super(0, view, component);
    }

    public abstract void bind();

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
