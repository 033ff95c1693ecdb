/*
 * Holds typed references to the mobile_op_adapter row: a root container, an image and a name
 * label. It also offers an inflate helper for that layout. A subclass maps the views and passes
 * them to the constructor, which sets each final field once. setVariable declines every id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public abstract class ImageItemBaseBinding2 extends ViewDataBindingBridge {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;

    /**
     * Passed unchanged as the first argument of the bridge constructor.
     */
    public final static int DEFAULT_ID = 0;

    public ImageItemBaseBinding2(Object component, View view, LinearLayout rootLayout,
                                    ImageView image, TextView name) {
        super(DEFAULT_ID, view, component);
        this.rootLayout = rootLayout;
        this.image = image;
        this.name = name;

    }

    /**
     * Passes mobile_op_adapter, the parent, the attach flag and DataBindingUtil's default
     * component to inflateInternal. It returns the result typed as this class.
     */
    public static ImageItemBaseBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.mobile_op_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
