package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drarevio.user.utils.CornorLinearLayout;

/**
 * Base for a service amount row. The view references are final and set once by the constructor.
 */
public abstract class ServiceAmountBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    public final TextView amountText;
    public final CornorLinearLayout rootLayout;
    public final TextView descriptionText;
    public final TextView talktimeText;
    public final TextView validityText;

    /**
     * Each argument is stored unchanged in the field of the same role, so callers must pass the
     * views in this order.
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
}
