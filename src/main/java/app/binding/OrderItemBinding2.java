/*
 * Builds the binding for an order row whose root is a CornorLinearLayout holding an order id, a
 * service name, a status text and a status CornorLinearLayout. mapBindings fills five slots, which
 * go to CornerLayoutBinding in that class's parameter order. The constructor then clears a tag,
 * registers this binding on the root view and calls q0. No expressions are bound, so the dirty
 * flag is only set to 1, tested, or cleared under the lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

public final class OrderItemBinding2 extends CornerLayoutBinding
{
    /**
     * Order id, service name, status layout and status take slots 1 to 4. Slot 0 is the root, so 5
     * slots are requested.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static
    {
        viewIds.put(R.id.orderId, 1);
        viewIds.put(R.id.serviceName, 2);
        viewIds.put(R.id.statusLay, 3);
        viewIds.put(R.id.status, 4);
    }

    /**
     * All bits are set until the first l0 runs.
     */
    public long dirtyFlags = -1L;

    public OrderItemBinding2(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private OrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] views)
    {
        // Slot 4 (the status text) is passed before slot 3 (the status layout) to match the
        // superclass parameter order.
        super(bindingComponent, root, (CornorLinearLayout) views[0],
                (TextView) views[1],
                (TextView) views[2],
                (TextView) views[4],
                (CornorLinearLayout) views[3]);
        cornerLayout1.setTag(null);
        // Stores this binding on the root view under the dataBinding key.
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
