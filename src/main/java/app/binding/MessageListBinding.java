/*
 * Binds a message list screen to a MessageModel. The model's adapter feeds the RecyclerView, and
 * its empty-visibility LiveData sets the visibility of rootLayout. Three dirty bits drive l0: bit
 * 1 when that LiveData changes (through t0), bit 2 when setModel runs, and bit 4 from q0. Each
 * pass copies and clears the flags under the lock, reads from the model, and then updates the
 * views. The LiveData is registered again on each pass that tests any bit, so replacing the model
 * moves the observation to the new model's LiveData.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.R;
import com.drarevio.user.view.home.MessageModel;

import app.adapter.MultiTypeAdapter;

public final class MessageListBinding extends MessageBinding
{
    /**
     * Only the header and the swipe layout have id entries, at slots 3 and 4. The list at slot 1,
     * rootLayout at slot 2 and the root at slot 0 are mapped without ids, so 5 slots are
     * requested.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static
    {
        viewIds.put(R.id.headerLay, 3);
        viewIds.put(R.id.swipeRefreshLayout, 4);
    }

    /**
     * Starts with all bits set, which covers masks 6 and 7, so the first pass sets both the
     * adapter and the visibility.
     */
    public long dirtyFlags = -1L;

    public final RecyclerView messageList;

    public MessageListBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private MessageListBinding(DataBindingComponent bindingComponent, View root, Object[] views)
    {
        // Slot 2 becomes rootLayout, the view whose visibility l0 sets. The outer RelativeLayout
        // at slot 0 only has its tag cleared.
        super(bindingComponent, root, (LinearLayout) views[2]);
        // the mapped views are only type-checked here
        LinearLayout headerLayout = (LinearLayout) views[3];
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) views[4];
        rootLayout.setTag(null);
        ((RelativeLayout) views[0]).setTag(null);
        // Assigned after super returns, because this subclass declares the field itself.
        messageList = (RecyclerView) views[1];
        messageList.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0()
    {
        // The snapshot is taken and the flags cleared under the lock. A LiveData change that
        // arrives while the views are being updated then re-marks bit 1 for a later pass.
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Defaults to 0. In Android, 0 is View.VISIBLE, so a null model, null LiveData or null
        // value leaves rootLayout visible.
        int emptyVisibility = 0;
        Integer emptyVisibilityGetGet = null;
        LiveData<Integer> emptyVisibilityGet = null;
        MultiTypeAdapter adapter = null;
        MessageModel model = this.model;

        if ((dirtyFlags & 7L) != 0)
        {
            // Only bit 2 or bit 4 fetches the adapter. For example, a LiveData change gives flags
            // 1, and 1 & 6 = 0, so the current adapter stays on the list.
            if ((dirtyFlags & 6L) != 0)
            {
                if (model != null)
                {
                    adapter = model.getAdapter();
                }
            }
            if (model != null)
            {
                emptyVisibilityGet = model.getEmptyVisibility();
            }
            // Runs even with a null model. Passing null drops the observation of any earlier
            // LiveData on local field 0.
            updateLiveDataRegistration(0, emptyVisibilityGet);
            if (emptyVisibilityGet != null)
            {
                Object data = emptyVisibilityGet.getValue();
                // skip the placeholder of a value that was never set
                if (data != null)
                {
                    emptyVisibilityGetGet = (Integer) data;
                }
            }
            if (emptyVisibilityGetGet != null)
            {
                // Unboxes the Integer only after the null check, so a null value cannot throw
                // here.
                emptyVisibility = emptyVisibilityGetGet;
            }
        }
        if ((dirtyFlags & 7L) != 0)
        {
            this.rootLayout.setVisibility(emptyVisibility);
        }
        // Mask 6 matches the earlier read. When the adapter was not read, it is not set, and the
        // existing adapter stays in place.
        if ((dirtyFlags & 6L) != 0)
        {
            this.messageList.setAdapter(adapter);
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
            // Replaces the flags with 4. Bit 4 is within both masks, so the next pass reapplies
            // the visibility and the adapter.
            dirtyFlags = 4L;
        }
        v0();
    }

    @Override
    public final boolean t0(int localFieldId, int fieldId, Object variable)
    {
        // Local field 0 is the emptyVisibility LiveData registered in l0. Any other id returns
        // false.
        switch (localFieldId)
        {
        case 0:
            return onChangeModelEmptyVisibility((LiveData<?>) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeModelEmptyVisibility(LiveData<?> ModelEmptyVisibility, int fieldId)
    {
        // For fieldId 0, sets bit 1 and returns true. Any other field id reports no change.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(MessageModel model)
    {
        // The model is stored before bit 2 is set, so the next pass reads the new model's adapter
        // and LiveData.
        this.model = model;
        synchronized (this)
        {
            dirtyFlags |= 2L;
        }
        E();
        v0();
    }
}
