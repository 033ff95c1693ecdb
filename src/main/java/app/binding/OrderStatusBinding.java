/*
 * Builds the binding for an order status row: a LinearLayout that holds date, status and message
 * texts. The three texts are mapped to slots 1 to 3 and passed to LinearTextBinding in that
 * class's parameter order. The constructor clears the root's tag, stores this binding on the root
 * view and calls q0. No expressions are bound, so the dirty flag is only set to 1, tested, or
 * cleared under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public final class OrderStatusBinding extends LinearTextBinding
{
    /**
     * Date, status and message map to slots 1, 2 and 3. Slot 0 is the root, which makes the count
     * 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static
    {
        viewIds.put(R.id.date, 1);
        viewIds.put(R.id.status, 2);
        viewIds.put(R.id.message, 3);
    }

    /**
     * Starts with every bit set, so o0 is true until l0.
     */
    public long dirtyFlags = -1L;

    public OrderStatusBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private OrderStatusBinding(DataBindingComponent bindingComponent, View root, Object[] views)
    {
        // Passes slots 1, 3 and 2 in that order, so the message (slot 3) comes before the status
        // (slot 2).
        super(bindingComponent, root, (LinearLayout) views[0],
                (TextView) views[1],
                (TextView) views[3],
                (TextView) views[2]);
        // Clears the root layout's tag once mapping is done, then registers this binding.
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
