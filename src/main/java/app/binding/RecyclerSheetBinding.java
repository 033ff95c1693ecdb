/*
 * Binds a sheet layout whose CornorLinearLayout root holds a name TextView, a close ImageView and
 * a RecyclerView, mapped into four slots. The RecyclerView goes to the base class. The constructor
 * tags the root and calls q0, which sets dirtyFlags to 1, and l0 only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

public final class RecyclerSheetBinding extends ContainerBaseBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.name, 1);
        viewIdMap.put(R.id.close, 2);
        viewIdMap.put(R.id.recyclerView, 3);
    }
    public RecyclerSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private RecyclerSheetBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        // Slot 3 holds the RecyclerView found by id, and the root CornorLinearLayout is slot 0.
        super(bindingComponent, root, (RecyclerView) data[3]);
        this.dirtyFlags = -1L;
        ImageView close = (ImageView) data[2];
        TextView name = (TextView) data[1];
        CornorLinearLayout container = (CornorLinearLayout) data[0];
        container.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            // True from q0 until the next l0 clears the flags.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        v0();
    }

    @Override
    public final boolean t0(int index, int localFieldId, Object obj) {
        return false;
    }
}
