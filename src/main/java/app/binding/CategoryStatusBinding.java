/*
 * Binds a category-and-status screen whose root is a SwipeRefreshLayout held by
 * SwipeRefreshBaseBinding. Inside it sit a header, two CornorLinearLayout filter views with text
 * and icon, and a RecyclerView. The public constructor builds the slot array with mapBindings and
 * viewIdMap, and the private one casts slot 0 for the superclass before reading the rest. Dirty
 * tracking is one lock-guarded long that q0 sets to 2, o0 tests and l0 clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

public final class CategoryStatusBinding extends SwipeRefreshBaseBinding {

    /**
     * R.id.mainLayout takes slot 1 and is read as a RelativeLayout; slot 0 has no entry and is the
     * swipe layout handed to the superclass.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mainLayout, 1);
        viewIdMap.put(R.id.headerLay, 2);
        viewIdMap.put(R.id.back, 3);
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(R.id.lincat_stat, 5);
        viewIdMap.put(R.id.cateView, 6);
        viewIdMap.put(R.id.cattext, 7);
        viewIdMap.put(R.id.cateImage, 8);
        viewIdMap.put(R.id.statusView, 9);
        viewIdMap.put(R.id.statustxt, 10);
        viewIdMap.put(R.id.statusImage, 11);
        viewIdMap.put(R.id.recyclerView, 12);
    }

    public CategoryStatusBinding(DataBindingComponent bindingComponent, View root) {
        // The size 13 is the highest mapped slot (12) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private CategoryStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the root is not a SwipeRefreshLayout, this cast fails before the superclass is built.
        super(bindingComponent, root, (SwipeRefreshLayout) bindings[0]);
        ImageView back = (ImageView) bindings[3];
        ImageView cateImage = (ImageView) bindings[8];
        CornorLinearLayout cateView = (CornorLinearLayout) bindings[6];
        TextView cattext = (TextView) bindings[7];
        LinearLayout headerLay = (LinearLayout) bindings[2];
        LinearLayout lincat_stat = (LinearLayout) bindings[5];
        RelativeLayout mainLayout = (RelativeLayout) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[12];
        // Uses the inherited field set from slot 0, so this clears the tag on the root view
        // itself.
        swipeRefreshLayout.setTag(null);
        ImageView statusImage = (ImageView) bindings[11];
        CornorLinearLayout statusView = (CornorLinearLayout) bindings[9];
        TextView statustxt = (TextView) bindings[10];
        TextView title = (TextView) bindings[4];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            // Only drops the pending bits; no view is updated.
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
            dirtyFlags = 2L;
        }
        v0();
    }

    @Override
    public final boolean t0(int localFieldId, int fieldId, Object obj) {
        // Observed-field changes are never handled here, so the method always reports false.
        return false;
    }

    @Override
    public final void applyBindings() {
    }
}
