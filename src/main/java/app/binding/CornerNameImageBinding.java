/*
 * Builds the concrete binding for the corner-image layout. The constructor maps the view tree into
 * a three-slot array, passes the typed views to CornerImageBinding, registers itself on the root
 * view, and then marks itself dirty through q0. The layout binds no expressions, so the dirty-flag
 * methods only set, test and clear one long, each under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

public final class CornerNameImageBinding extends CornerImageBinding
{
    /**
     * Maps each R.id to its slot in the mapBindings array. Slot 0 is taken by the root, so image
     * goes to 1, name goes to 2, and mapBindings is asked for 3 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static
    {
        viewIds.put(R.id.image, 1);
        viewIds.put(R.id.name, 2);
    }

    /**
     * Starts with every bit set, and q0 later replaces it with 1. Any nonzero value makes o0
     * report pending work.
     */
    public long dirtyFlags2 = -1L;

    public CornerNameImageBinding(DataBindingComponent bindingComponent, View root)
    {
        // mapBindings fills an array of size 3 in which slot 0 is the root layout; the private
        // constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private CornerNameImageBinding(DataBindingComponent bindingComponent, View root, Object[] views)
    {
        super(bindingComponent, root, (CornorLinearLayout) views[0],
                (ImageView) views[1],
                (TextView) views[2]);
        // Clears the root's tag once the mapping is done, before the binding stores itself on the
        // view under the dataBinding key.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0()
    {
        synchronized (this)
        {
            dirtyFlags2 = 0L;
        }
    }

    @Override
    public final boolean o0()
    {
        synchronized (this)
        {
            return dirtyFlags2 != 0L;
        }
    }

    @Override
    public final void q0()
    {
        synchronized (this)
        {
            dirtyFlags2 = 1L;
        }
        v0();
    }

    @Override
    public final boolean t0(int localFieldId, int fieldId, Object variable)
    {
        return false;
    }
}
