/*
 * Abstract base for an item that shows an image, a service name and an amount, with remove and
 * view-details areas as LinearLayouts, all inside a CornorLinearLayout. Every view is a final
 * field set once by the constructor. The static inflate method creates an instance from the
 * wish_adapter layout with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

public abstract class ServiceItemBinding extends ViewDataBindingBridge {

    public static final int layoutId = 0;

    public final TextView amountText;
    public final CornorLinearLayout rootLayout;
    public final ImageView imageView;
    public final LinearLayout removeButton;
    public final TextView serviceNameText;
    public final LinearLayout viewDetailsButton;

    /**
     * The order is amount, root layout, image, remove, service name, view details. amountText and
     * serviceNameText are both TextViews, and removeButton and viewDetailsButton are both
     * LinearLayouts, so swapped arguments still compile.
     */
    public ServiceItemBinding(Object tag, View root, TextView amountText, CornorLinearLayout rootLayout,
                              ImageView imageView, LinearLayout removeButton, TextView serviceNameText,
                              LinearLayout viewDetailsButton) {
        super(0, root, tag);
        this.amountText = amountText;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.removeButton = removeButton;
        this.serviceNameText = serviceNameText;
        this.viewDetailsButton = viewDetailsButton;
    }

    /**
     * With attach true the new root is added to parent at once. RecyclerView adapters pass false.
     */
    public static ServiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.wish_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
