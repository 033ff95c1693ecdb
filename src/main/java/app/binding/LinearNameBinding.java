/*
 * Builds a concrete binding over a LinearLayout root that holds an image and a name. Only the root
 * LinearLayout is passed on to ContainerBaseBinding; the image and name slots are cast but kept
 * nowhere. After mapping, the constructor clears the root's tag, stores this binding on the view
 * and calls q0. The dirty flag is a single long that is set to 1, tested or cleared under the
 * object's lock.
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

public final class LinearNameBinding extends ContainerBaseBinding
{
    /**
     * Image maps to slot 1 and name to slot 2, and slot 0 holds the root, giving the count of 3
     * passed to mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static
    {
        viewIds.put(R.id.image, 1);
        viewIds.put(R.id.name, 2);
    }

    /**
     * -1L keeps the binding dirty until the first l0.
     */
    public long dirtyFlags = -1L;

    public LinearNameBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private LinearNameBinding(DataBindingComponent bindingComponent, View root, Object[] views)
    {
        // The superclass gets only slot 0. A wrong widget type in any of the three slots throws
        // ClassCastException before any tag is touched.
        super(bindingComponent, root, (LinearLayout) views[0]);
        // the mapped views are only type-checked here
        ImageView imageView = (ImageView) views[1];
        TextView nameText = (TextView) views[2];
        ((LinearLayout) views[0]).setTag(null);
        // Registers this binding on the root view under the dataBinding key.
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
