/*
 * Builds the concrete binding for a LinearLayout that holds a name text and an image, handing them
 * to ImageTextBinding after mapping three slots. The constructor clears the root's tag, stores
 * this binding on the root view and calls q0. No expressions are bound, so the dirty flag is only
 * set to 1, tested, or cleared under the lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public final class NameImageBinding extends ImageTextBinding
{
    /**
     * Here name takes slot 1 and image takes slot 2, the reverse of the other image-and-name
     * bindings. Slot 0 is the root, which gives a count of 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static
    {
        viewIds.put(R.id.name, 1);
        viewIds.put(R.id.image, 2);
    }

    /**
     * All bits are set until the first l0.
     */
    public long dirtyFlags = -1L;

    public NameImageBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private NameImageBinding(DataBindingComponent bindingComponent, View root, Object[] views)
    {
        // The image comes from slot 2 and the name from slot 1, so the superclass still receives
        // each view in the right parameter.
        super(bindingComponent, root, (LinearLayout) views[0],
                (ImageView) views[2],
                (TextView) views[1]);
        // Clears the root layout's tag; the binding then registers itself under the dataBinding
        // key.
        linearLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o0()
    {
        synchronized (this)
        {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void q0()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        v0();
    }

    @Override
    public final boolean t0(int localFieldId, int fieldId, Object variable)
    {
        return false;
    }
}
