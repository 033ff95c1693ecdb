/*
 * Binds a chat screen: a SwipeRefreshLayout root around a RecyclerView of messages, plus a bottom
 * bar for typing, attaching and sending. It is the only binding here that pushes data into a view.
 * applyBindings stores a ManageOrderViewModel and raises bit 1. When l0 later runs, it reads that
 * view model's orderService adapter and installs it on the RecyclerView. q0 raises a bit inside
 * the same mask, so the first l0 after construction sets the adapter even if no view model was
 * supplied.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.drarevio.user.R;

import app.adapter.ChatAdapter;
import app.order.ManageOrderViewModel;

public final class ChatActivityBinding extends RecyclerRefreshBaseBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // Only slots 2 to 8 come from ids; slots 0 and 1 have no entry here and are read as the
        // swipe layout and the recycler.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bottomChatLay, 2);
        viewIdMap.put(R.id.attechActivityView, 3);
        viewIdMap.put(R.id.fileAttechActivity, 4);
        viewIdMap.put(R.id.removeAttechActivity, 5);
        viewIdMap.put(R.id.etMessage, 6);
        viewIdMap.put(R.id.attachActivity, 7);
        viewIdMap.put(R.id.sendChat, 8);
    }

    public ChatActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The size 9 is the highest mapped slot (8) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private ChatActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        ImageView attachActivity = (ImageView) bindings[7];
        LinearLayout attechActivityView = (LinearLayout) bindings[3];
        AppBarLayout bottomChatLay = (AppBarLayout) bindings[2];
        AppCompatEditText etMessage = (AppCompatEditText) bindings[6];
        TextView fileAttechActivity = (TextView) bindings[4];
        // Clears the tags on both inherited views once they have been located.
        this.recyclerView.setTag(null);
        ImageView removeAttechActivity = (ImageView) bindings[5];
        this.swipeRefreshLayout.setTag(null);
        ImageView sendChat = (ImageView) bindings[8];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        // Snapshot and reset happen together under the lock, so a bit raised by another thread
        // after this point waits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ManageOrderViewModel viewModel = this.viewModel;
        ChatAdapter viewModelOrderService = null;
        // Mask 3 covers bit 1 from applyBindings and bit 2 from q0. For example, right after
        // construction the flags are 2, and 2 & 3 = 2, so the adapter is set.
        long bitfield = dirtyFlags & 3L;
        if (bitfield != 0L) {
            // With no view model, the adapter stays null and the RecyclerView is given a null
            // adapter.
            if (viewModel != null) {
                viewModelOrderService = viewModel.orderService;
            }
        }
        if (bitfield != 0L) {
            this.recyclerView.setAdapter(viewModelOrderService);
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        v0();
    }

    @Override
    public final void applyBindings(ManageOrderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        E();
        v0();
    }

    @Override
    public final boolean t0(int localFieldId, int fieldId, Object obj) {
        // Field-change callbacks are reported as unhandled, so replacing orderService on the same
        // view model raises no bit here.
        return false;
    }
}
