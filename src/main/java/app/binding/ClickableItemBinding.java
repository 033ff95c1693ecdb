/*
 * Abstract base for a list item made of a clickable LinearLayout area, an ImageView and a name
 * TextView. Subclasses pass the three views through the constructor, where they become final
 * fields. The static inflate method builds an instance from the account_services_adapter layout
 * with the library's default binding component.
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

public abstract class ClickableItemBinding extends ViewDataBindingBridge {

    public static final int layoutId = 0;

    public final LinearLayout clickArea;
    public final ImageView imageView;
    public final TextView nameText;

    public ClickableItemBinding(Object tag, View root, LinearLayout clickArea, ImageView imageView, TextView nameText) {
        super(0, root, tag);
        this.clickArea = clickArea;
        this.imageView = imageView;
        this.nameText = nameText;
    }

    /**
     * With attach true the inflated root is added to parent at once. RecyclerView adapters pass
     * false and let the RecyclerView attach the item.
     */
    public static ClickableItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.account_services_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
