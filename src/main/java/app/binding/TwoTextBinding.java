/*
 * Abstract base for an item with two TextViews inside a LinearLayout container. The three views
 * are final fields set once by the constructor. The static inflate method builds an instance from
 * the req_doc_adapter layout with the default binding component.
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

public abstract class TwoTextBinding extends ViewDataBindingBridge {

    public static final int layoutId = 0;

    public final LinearLayout container;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * firstText and secondText share a type, so passing them in the wrong order still compiles.
     */
    public TwoTextBinding(Object tag, View root, LinearLayout container, TextView firstText, TextView secondText) {
        super(0, root, tag);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * With attach true the item is added to parent at once. RecyclerView adapters pass false.
     */
    public static TwoTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.req_doc_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
