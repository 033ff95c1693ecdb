/*
 * Base for the title-and-list binding. It keeps the name TextView and the RecyclerView as final
 * fields set in the constructor. Its static inflate builds a binding from a fixed layout resource
 * with the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarevio.user.R;

public abstract class RecyclerListBindingBase extends ViewDataBindingBridge {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerListBindingBase(Object _bindingComponent, View _root
            , TextView name, RecyclerView recyclerView) {
        super(0, _root, _bindingComponent);
        // Both fields are assigned right after the super call and never change.
        this.name = name;
        this.recyclerView = recyclerView;
    }
    public final TextView name;
    public final RecyclerView recyclerView;

    public static RecyclerListBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.recharge_services_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False means the variable id is not used by this layout, for every id.
        return false;
    }
}
