/*
 * Abstract base holding a root LinearLayout and one name TextView from subclasses, passing
 * DEFAULT_FLAGS, root and the component up to ViewDataBindingBridge. inflate creates it from
 * R.layout.search_adapter with the default DataBindingUtil component, and setVariable returns
 * false for every id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public abstract class ItemBaseBinding extends ViewDataBindingBridge {

    public static final int DEFAULT_FLAGS = 0;

    public ItemBaseBinding(Object component, View root, LinearLayout rootLayout, TextView nameText) {
        super(DEFAULT_FLAGS, root, component);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }
    public final LinearLayout rootLayout;

    public final TextView nameText;

    /**
     * attach and parent are handed straight to inflateInternal together with the layout id.
     */
    public static ItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.search_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
