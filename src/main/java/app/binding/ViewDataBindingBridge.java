package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The members of androidx.databinding.ViewDataBinding under the short names this app's bindings call them by
 * (l0 executeBindings, o0 hasPendingBindings, q0 invalidateAll, t0 onFieldChange, v0 requestRebind, s0
 * mapBindings, m0 executeBindingsOn, E notifyChange, n0 executePendingBindings, w0 setLifecycleOwner), and its
 * constructor with the arguments in the order they pass them.
 */
public abstract class ViewDataBindingBridge extends ViewDataBinding {

    protected ViewDataBindingBridge(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    protected void l0() {
    }

    @Override
    protected void executeBindings() {
        l0();
    }

    protected boolean o0() {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return o0();
    }

    protected void q0() {
    }

    @Override
    public void invalidateAll() {
        q0();
    }

    protected boolean t0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return t0(localFieldId, fieldId, object);
    }

    protected void v0() {
        requestRebind();
    }

    protected void E() {
        notifyChange();
    }

    protected void m0() {
        executeBindingsOn(this);
    }

    public void n0() {
        executePendingBindings();
    }

    public void w0(LifecycleOwner lifecycleOwner) {
        setLifecycleOwner(lifecycleOwner);
    }

    protected static Object[] s0(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }
}
