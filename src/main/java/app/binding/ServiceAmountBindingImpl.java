/*
 * Concrete binding for the amount item. The public constructor maps five slots once and passes
 * them to the base class in the base's argument order, so the views become final fields. It then
 * clears the root tag, stores itself on the root and requests a rebind. After that the dirty flag
 * is the only mutable state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

public final class ServiceAmountBindingImpl
        extends ServiceAmountBinding
{

    /**
     * The ids fill slots 1 to 4 in the order amount, talktime, validity, description.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.amount, 1);
        viewIds.put(R.id.talktime, 2);
        viewIds.put(R.id.validity, 3);
        viewIds.put(R.id.description, 4);
    }

    public long dirtyFlags;

    public ServiceAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // The views are mapped once and handed to the base constructor.
    private ServiceAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base signature: slot 1 is amount, 0 the root layout, 4
        // description, 2 talktime and 3 validity. Swapping two TextView slots compiles but puts a
        // view into the wrong field.
        super(bindingComponent, root, ((TextView) bindings[1]), ((CornorLinearLayout) bindings[0]), ((TextView) bindings[4]), ((TextView) bindings[2]), ((TextView) bindings[3]));
        this.dirtyFlags = -1L;
        // rootLayout is the base field that was just set from slot 0.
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
            // Stays nonzero until executeBindings resets it, and hasPendingBindings reports that
            // value.
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }


    @Override
    public final boolean t0(int localFieldId, int index, Object object) {
        return false;
    }
}
