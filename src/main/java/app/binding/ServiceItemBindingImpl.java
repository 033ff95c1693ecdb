/*
 * Concrete binding for the service item. Its public constructor maps six slots once and hands them
 * to the base in the base's argument order, so the views end up in final fields. It then clears
 * the root tag, stores itself on the root and requests a rebind. After that only the dirty flag
 * changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

public final class ServiceItemBindingImpl
        extends ServiceItemBinding
{

    /**
     * Slots 1 to 5 hold image, serviceName, amount, remove and viewDetails in that order. The
     * count 6 in the constructor covers these plus the root.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image, 1);
        viewIds.put(R.id.serviceName, 2);
        viewIds.put(R.id.amount, 3);
        viewIds.put(R.id.remove, 4);
        viewIds.put(R.id.viewDetails, 5);
    }

    public long dirtyFlags;

    public ServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // The views are mapped once and handed to the base constructor.
    private ServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to amount, 0 to the root layout, 1 to image, 4 to remove, 2 to the service
        // name and 5 to view details. The id order above differs from the parameter order, so both
        // must change together.
        super(bindingComponent, root, ((TextView) bindings[3]), ((CornorLinearLayout) bindings[0]), ((ImageView) bindings[1]), ((LinearLayout) bindings[4]), ((TextView) bindings[2]), ((LinearLayout) bindings[5]));
        this.dirtyFlags = -1L;
        // rootLayout is the field that was just set from slot 0.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings sets it to
            // zero.
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }


    @Override
    public final boolean t0(int localFieldId, int index, Object object) {
        return false;
    }
}
