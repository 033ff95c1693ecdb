/*
 * Builds the concrete binding for the bottom_adapter frame with an image, a name and a count. The
 * constructor maps four slots, passes them to ContentFrameBinding in that class's parameter order,
 * tags the root view with this binding and then calls q0. Because no expressions are bound, the
 * dirty flag is only ever set to 1, tested or cleared, each time under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public final class CountImageBinding extends ContentFrameBinding
{
    /**
     * Slot 0 is the root FrameLayout, and image, name and count take slots 1 to 3. That gives the
     * slot count of 4 passed to mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static
    {
        viewIds.put(R.id.image, 1);
        viewIds.put(R.id.name, 2);
        viewIds.put(R.id.count, 3);
    }

    /**
     * -1L keeps o0 true until the first l0 clears the flag.
     */
    public long dirtyFlags = -1L;

    public CountImageBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private CountImageBinding(DataBindingComponent bindingComponent, View root, Object[] views)
    {
        // The arguments follow the superclass order (frame, count, image, name), not slot order,
        // so slot 3 (count) is passed second.
        super(bindingComponent, root, (FrameLayout) views[0],
                (TextView) views[3],
                (ImageView) views[1],
                (TextView) views[2]);
        // Clears the frame's tag once mapping is done; the binding then registers itself under the
        // dataBinding tag key.
        rootFrame.setTag(null);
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
