/*
 * Abstract base for an item with four TextViews, for amount, talktime, validity and description,
 * inside a CornorLinearLayout. All the views are final fields set once by the constructor. The
 * static inflate method builds an instance from the mobile_plan_adapter layout with the default
 * binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

public abstract class ServiceAmountBinding extends ViewDataBindingBridge {

    public static final int layoutId = 0;

    public final TextView amountText;
    public final CornorLinearLayout rootLayout;
    public final TextView descriptionText;
    public final TextView talktimeText;
    public final TextView validityText;

    /**
     * The argument order is amount, root layout, description, talktime, validity. Callers must
     * match it: all four texts share the TextView type, so a swap still compiles.
     */
    public ServiceAmountBinding(Object tag, View root, TextView amountText, CornorLinearLayout rootLayout,
                                TextView descriptionText, TextView talktimeText, TextView validityText) {
        super(0, root, tag);
        this.amountText = amountText;
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        this.talktimeText = talktimeText;
        this.validityText = validityText;
    }

    /**
     * With attach true the inflated root is added to parent at once. RecyclerView adapters pass
     * false.
     */
    public static ServiceAmountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.mobile_plan_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
