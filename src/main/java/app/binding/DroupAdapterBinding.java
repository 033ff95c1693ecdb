/*
 * Base binding for the droup_adapter row, holding its root container and its name label. Unlike
 * its sibling bases, its inflate helper calls ViewDataBinding.inflateInternal directly and casts
 * the result to this type. setVariable accepts no variable id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarevio.user.R;

public abstract class DroupAdapterBinding extends ViewDataBindingBridge {

    public final LinearLayout mboundView0;
    public final TextView name;

    public DroupAdapterBinding(Object component, View view, LinearLayout mboundView0,
                              TextView name) {
        super(0, view, component);
        this.mboundView0 = mboundView0;
        this.name = name;
    }

    @NonNull
    public static DroupAdapterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attach) {
        // The default component is whatever DataBindingUtil has registered; it may be null when
        // none was set.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (DroupAdapterBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.droup_adapter, parent, attach, component);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
