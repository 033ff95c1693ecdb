/*
 * Base for the due-payment binding that declares updateViews, rejects every variable, and builds
 * bindings from a fixed layout through its static inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public abstract class PayDueBindingBase extends ViewDataBindingBridge {
    public PayDueBindingBase(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }

    public abstract void updateViews();

    public static PayDueBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Uses the library's default binding component; parent and attach pass through unchanged.
        return inflateInternal(inflater, R.layout.insurance_fetch, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
