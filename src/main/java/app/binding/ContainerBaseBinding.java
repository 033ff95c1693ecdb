/*
 * Keeps the root container as a plain ViewGroup so callers can reach either layout variant through
 * one field; the two constructors differ only in the parameter type they accept.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding whose container is either a LinearLayout or a RecyclerView.
 */
public abstract class ContainerBaseBinding extends ViewDataBindingBridge {
    /**
     * Set once by whichever constructor runs; code that needs RecyclerView or LinearLayout methods
     * must cast it back.
     */
    public final ViewGroup root;

    public ContainerBaseBinding(Object component, View root, LinearLayout rootView) {
        super(0, root, component);
        this.root = rootView;
    }

    public ContainerBaseBinding(Object component, View root, RecyclerView rootView) {
        super(0, root, component);
        this.root = rootView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
