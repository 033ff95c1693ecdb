/*
 * Binds a biller-search layout with sixteen id-mapped views: two alternate headers, a search
 * field, a swipe-refresh container and two RecyclerViews for recent and operator lists. It calls
 * the BaseBinding constructor first and only then walks the view tree with mapBindings. Because of
 * that order, the root at slot 0 is never passed to the superclass. Dirty state is one
 * lock-guarded long that q0 sets, o0 tests and l0 clears without updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

public final class BillerSearchBinding extends BaseBinding {

    /**
     * Slot numbers run 1 to 16 in layout order; R.id.recycleOperator, for instance, lands in slot
     * 16 and is read back as a RecyclerView.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.headerLay1, 1);
        viewIdMap.put(R.id.back1, 2);
        viewIdMap.put(R.id.support1, 3);
        viewIdMap.put(R.id.headerLay2, 4);
        viewIdMap.put(R.id.etSearch, 5);
        viewIdMap.put(R.id.back2, 6);
        viewIdMap.put(R.id.support2, 7);
        viewIdMap.put(R.id.swipeRefreshLayout, 8);
        viewIdMap.put(R.id.mainLayout, 9);
        viewIdMap.put(R.id.image, 10);
        viewIdMap.put(R.id.recentPaidLay, 11);
        viewIdMap.put(R.id.name, 12);
        viewIdMap.put(R.id.viewHistory, 13);
        viewIdMap.put(R.id.recycleRecent, 14);
        viewIdMap.put(R.id.billersView, 15);
        viewIdMap.put(R.id.recycleOperator, 16);
    }

    public BillerSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Size 17 covers slots 0 through 16; slot 0 has no id entry and is read as the root
        // LinearLayout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap);
        ImageView back1 = (ImageView) bindings[2];
        ImageView back2 = (ImageView) bindings[6];
        // billersView, recentPaidLay and viewHistory must be CornorLinearLayout instances in the
        // inflated layout, or the cast throws during construction.
        CornorLinearLayout billersView = (CornorLinearLayout) bindings[15];
        EditText etSearch = (EditText) bindings[5];
        LinearLayout headerLay1 = (LinearLayout) bindings[1];
        FrameLayout headerLay2 = (FrameLayout) bindings[4];
        ShapeableImageView image = (ShapeableImageView) bindings[10];
        LinearLayout mainLayout = (LinearLayout) bindings[9];
        TextView name = (TextView) bindings[12];
        CornorLinearLayout recentPaidLay = (CornorLinearLayout) bindings[11];
        RecyclerView recycleOperator = (RecyclerView) bindings[16];
        RecyclerView recycleRecent = (RecyclerView) bindings[14];
        ((LinearLayout) bindings[0]).setTag(null);
        ImageView support1 = (ImageView) bindings[3];
        ImageView support2 = (ImageView) bindings[7];
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[8];
        CornorLinearLayout viewHistory = (CornorLinearLayout) bindings[13];
        // Registers this binding on the root so that a lookup by view returns this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Raises the dirty flag only after every slot has been cast.
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0;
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
            // The value 2 keeps o0 true until l0 clears it.
            dirtyFlags = 2L;
        }
        v0();
    }

    @Override
    public final boolean t0(int localFieldId, int fieldId, Object obj) {
        // Any field-change callback is ignored and reported as not handled.
        return false;
    }

    /**
     * Overrides the superclass hook with an empty body, so calling it changes neither the views
     * nor the flags.
     */
    @Override
    public final void setHandler() {
    }
}
