/*
 * Binds a screen that has two RecyclerViews to a ProfileViewModel2, giving each list one of the
 * model's adapters. setListModel stores the model and sets bit 1, and q0 sets bit 2; either bit
 * makes l0 read the model again and reset both adapters. The flags are copied and cleared under
 * the object's lock, and the views are then updated outside it. The constructor maps five slots,
 * passes the two lists to DualListBinding, clears the view tags and calls q0, so the first pass
 * always applies the adapters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.R;

import app.adapter.MultiTypeAdapter;
import app.home.ProfileViewModel2;

public final class ListTitleBinding extends DualListBinding
{
    /**
     * Only the title and the swipe layout get id entries here, at slots 3 and 4. The lists at
     * slots 1 and 2 and the root at slot 0 are found by mapBindings without an id, so 5 slots are
     * requested in total.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static
    {
        viewIds.put(R.id.title, 3);
        viewIds.put(R.id.swipeRefreshLayout, 4);
    }

    /**
     * Starts with all bits set. This covers the mask 3 that l0 tests, so the first pass reads the
     * model.
     */
    public long dirtyFlags = -1L;

    public ListTitleBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ListTitleBinding(DataBindingComponent bindingComponent, View root, Object[] views)
    {
        // Slot 2 becomes firstList and slot 1 becomes secondList, which is the reverse of slot
        // order.
        super(bindingComponent, root, (RecyclerView) views[2],
                (RecyclerView) views[1]);
        // the mapped views are only type-checked here
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) views[4];
        TextView titleText = (TextView) views[3];
        ((RelativeLayout) views[0]).setTag(null);
        firstList.setTag(null);
        secondList.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0()
    {
        // Takes a snapshot of the flags and zeroes them under the lock. A setListModel call made
        // while the views are being updated then sets a fresh bit for the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileViewModel2 model = this.model;
        MultiTypeAdapter firstListAdapter = null;
        MultiTypeAdapter secondListAdapter = null;

        // Bit 1 (model set) or bit 2 (full refresh) triggers a read; for example, flags 1, 2 or 3
        // all pass the mask 3. With a null model, both adapters stay null.
        if ((dirtyFlags & 3L) != 0)
        {
            if (model != null)
            {
                // read model.secondaryAdapter
                secondListAdapter = model.secondaryAdapter;
                // read model.primaryAdapter
                firstListAdapter = model.primaryAdapter;
            }
        }
        // Applies the same test as the read above. With a null model, both lists are given null
        // adapters.
        if ((dirtyFlags & 3L) != 0)
        {
            this.firstList.setAdapter(firstListAdapter);
            this.secondList.setAdapter(secondListAdapter);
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
        // Replaces the flags with 2 rather than OR-ing it in. Bit 2 lies within mask 3, so l0
        // still rereads the model.
        synchronized (this)
        {
            dirtyFlags = 2L;
        }
        v0();
    }

    @Override
    public final void setListModel(ProfileViewModel2 listModel)
    {
        // The model is stored before bit 1 is set, so the next l0 always sees the new model.
        this.model = listModel;
        synchronized (this)
        {
            dirtyFlags |= 1L;
        }
        E();
        v0();
    }

    @Override
    public final boolean t0(int localFieldId, int fieldId, Object variable)
    {
        return false;
    }
}
