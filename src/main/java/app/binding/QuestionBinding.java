/*
 * Binds a layout of header, navigation controls and a RecyclerView to an AppViewModel, and its
 * only bound value is the RecyclerView's adapter, taken from getRepository(). bindViewModel sets
 * bit 1 and invalidateAll sets bit 2; executeBindings takes and clears both under a lock and
 * reassigns the adapter when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarevio.user.utils.CornorLinearLayout;

import app.adapter.MultiTypeAdapter;
import app.home.AppViewModel;

public final class QuestionBinding extends RecyclerBaseBinding2 {

    /**
     * Ids fill slots 2 to 10; slot 1, the RecyclerView, is found by its binding tag and slot 0 is
     * the root, giving 11 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.drarevio.user.R.id.headerLay, 2);
        sViewsWithIds.put(com.drarevio.user.R.id.back, 3);
        sViewsWithIds.put(com.drarevio.user.R.id.title, 4);
        sViewsWithIds.put(com.drarevio.user.R.id.que, 5);
        sViewsWithIds.put(com.drarevio.user.R.id.hint, 6);
        sViewsWithIds.put(com.drarevio.user.R.id.backQue, 7);
        sViewsWithIds.put(com.drarevio.user.R.id.buttonLine, 8);
        sViewsWithIds.put(com.drarevio.user.R.id.nextQue, 9);
        sViewsWithIds.put(com.drarevio.user.R.id.clear, 10);
    }

    public long dirtyFlags = -1L;

    public QuestionBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, sViewsWithIds));
    }

    private QuestionBinding(DataBindingComponent component,
                            View root,
                            Object[] bindings) {
        super(component, root, (RecyclerView) bindings[1]);
        // Each cast must match the layout's view type, or construction throws ClassCastException.
        ImageView back = (ImageView) bindings[3];
        CornorLinearLayout backQuestion = (CornorLinearLayout) bindings[7];
        View buttonLine = (View) bindings[8];
        TextView clear = (TextView) bindings[10];
        FrameLayout headerLayout = (FrameLayout) bindings[2];
        TextView hint = (TextView) bindings[6];
        CornorLinearLayout nextQuestion = (CornorLinearLayout) bindings[9];
        // Clears the binding tag on the tag-found RecyclerView now that it is held.
        this.recyclerView.setTag(null);
        TextView question = (TextView) bindings[5];
        TextView title = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        MultiTypeAdapter adapter;
        long insnFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a bit set on another thread mid-pass
            // stays set for the next pass.
            insnFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        AppViewModel model = viewModel;
        adapter = null;
        // Mask 3 covers both bits; after only bindViewModel the flags are 1, and 1 & 3 = 1, so the
        // adapter is refreshed.
        long dirtyMask = insnFlags & 3L;
        // With no model the adapter stays null, and setAdapter(null) detaches any earlier adapter.
        if (dirtyMask != 0 && model != null) {
            adapter = model.getRepository();
        }

        if (dirtyMask != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone also passes mask 3, so a full invalidation reapplies the adapter.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean t0(int arg1, int index, Object object) {
        return false;
    }

    @Override
    public final void bindViewModel(AppViewModel vm) {
        viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        E();
        requestRebind();
    }
}
