package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Holds the two views the subclass resolves. The root is not kept here; the subclass only
     * casts it.
     */
    public RecyclerListBindingBase(Object _bindingComponent, View _root
            , TextView name, RecyclerView recyclerView) {
        super(0, _root, _bindingComponent);
        this.name = name;
        this.recyclerView = recyclerView;
    }
    public final TextView name;
    public final RecyclerView recyclerView;
}
