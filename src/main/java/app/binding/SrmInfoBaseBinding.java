package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no view fields of its own. Subclasses implement bind().
 */
public abstract class SrmInfoBaseBinding extends ViewDataBinding {

    public SrmInfoBaseBinding(Object component, View view) {
        super(0, view, component);
    }

    public abstract void bind();
}
