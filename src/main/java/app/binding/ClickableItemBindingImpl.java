/*
 * Concrete binding for the clickable list item. The public constructor maps the layout once into a
 * four-slot array and passes slots 1 to 3 to the base class as the click area, the image and the
 * name. The root FrameLayout sits in slot 0. After construction the binding only tracks a dirty
 * flag under its own lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public final class ClickableItemBindingImpl
        extends ClickableItemBinding
{

    /**
     * These slot numbers must match the indices read in the private constructor. Changing one
     * without the other hands the wrong view to a cast, which throws ClassCastException.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.click, 1);
        viewIds.put(R.id.image, 2);
        viewIds.put(R.id.name, 3);
    }

    public long dirtyFlags;

    public ClickableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // The views are mapped once and handed to the base constructor.
    private ClickableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((LinearLayout) bindings[1]), ((ImageView) bindings[2]), ((TextView) bindings[3]));
        // Starts with every bit set. invalidateAll then replaces it with 0x1, so
        // hasPendingBindings reports true until the first executeBindings.
        this.dirtyFlags = -1L;
        FrameLayout mBoundView0 = (FrameLayout) bindings[0];
        // Clears the root's binding tag once the root has been mapped.
        mBoundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; this only clears the pending state.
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
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }


    @Override
    public final boolean t0(int localFieldId, int index, Object object) {
        return false;
    }
}
