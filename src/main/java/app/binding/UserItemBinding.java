/*
 * Binds an item layout of a LinearLayout root holding an image and a name: three slots are mapped
 * and passed to ImageTextBaseBinding, and the root is tagged with this binding. No expressions are
 * bound, so executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class UserItemBinding extends ImageTextBaseBinding {

    /**
     * The ids take slots 1 and 2, with the root at 0, which gives a mapBindings count of 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.drarevio.user.R.id.image, 1);
        sViewsWithIds.put(com.drarevio.user.R.id.name, 2);
    }

    public long dirtyFlags = -1L;

    public UserItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private UserItemBinding(DataBindingComponent component, View root,
                            Object[] bindings) {
        super(component, root, (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        // container is the root from slot 0; clearing its tag removes the layout tag used during
        // mapping.
        container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean t0(int arg1, int index, Object object) {
        return false;
    }
}
