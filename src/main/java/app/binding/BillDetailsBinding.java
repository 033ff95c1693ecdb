/*
 * Binds a bill-details layout of nineteen id-mapped views to a LinearLayout root held by
 * LinearBaseBinding2. The public constructor walks the view tree once with mapBindings, using
 * viewIdMap to place each view at a fixed slot. The private constructor then casts those slots and
 * registers the binding on the root. Dirty state is one long guarded by the object's lock: q0 sets
 * it, o0 reports it and l0 clears it, and no variable or observed field feeds into it here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.drarevio.user.R;

public final class BillDetailsBinding extends LinearBaseBinding2 {

    /**
     * Maps each view id in the layout to its slot in the array built by mapBindings; for example
     * R.id.etAmount goes to slot 12, which the constructor reads back as an EditText. No id maps
     * to slot 0, which the constructor reads as the root LinearLayout.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set; the q0 call at the end of the constructor replaces this with 2
     * before the constructor returns.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.headerLay, 1);
        viewIdMap.put(R.id.back, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.support, 4);
        viewIdMap.put(R.id.mainLayout, 5);
        viewIdMap.put(R.id.image, 6);
        viewIdMap.put(R.id.opImage, 7);
        viewIdMap.put(R.id.nameUser, 8);
        viewIdMap.put(R.id.numberUser, 9);
        viewIdMap.put(R.id.billDetails, 10);
        viewIdMap.put(R.id.customerName, 11);
        viewIdMap.put(R.id.etAmount, 12);
        viewIdMap.put(R.id.billNumber, 13);
        viewIdMap.put(R.id.dueDate, 14);
        viewIdMap.put(R.id.dthRecomLay, 15);
        viewIdMap.put(R.id.rec350, 16);
        viewIdMap.put(R.id.rec500, 17);
        viewIdMap.put(R.id.rec750, 18);
        viewIdMap.put(R.id.confirm, 19);
    }

    public BillDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The array length 20 is one past the highest mapped slot (19), so every mapped view and
        // the root at slot 0 fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    private BillDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        // Each cast throws ClassCastException during construction if the inflated layout has a
        // different view type at that id.
        ImageView back = (ImageView) bindings[2];
        TextView billDetails = (TextView) bindings[10];
        TextView billNumber = (TextView) bindings[13];
        TextView confirm = (TextView) bindings[19];
        TextView customerName = (TextView) bindings[11];
        LinearLayout dthRecomLay = (LinearLayout) bindings[15];
        TextView dueDate = (TextView) bindings[14];
        EditText etAmount = (EditText) bindings[12];
        LinearLayout headerLay = (LinearLayout) bindings[1];
        ShapeableImageView image = (ShapeableImageView) bindings[6];
        LinearLayout mainLayout = (LinearLayout) bindings[5];
        TextView nameUser = (TextView) bindings[8];
        TextView numberUser = (TextView) bindings[9];
        ImageView opImage = (ImageView) bindings[7];
        TextView rec350 = (TextView) bindings[16];
        TextView rec500 = (TextView) bindings[17];
        TextView rec750 = (TextView) bindings[18];
        // Clears the tag on the root layout after mapping has located it.
        this.rootLayout.setTag(null);
        ImageView support = (ImageView) bindings[4];
        TextView title = (TextView) bindings[3];
        // Stores this binding on the root under the data-binding tag key, where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every cast has succeeded, so the flags are only raised on a fully built
        // binding.
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            // Nothing is written to any view; the pending bits are simply dropped.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            // Returns true from construction until l0 runs, because q0 leaves the value at 2.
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
        // No observed field is tracked, so every change notification is reported as unhandled.
        return false;
    }

    @Override
    public final void applyBindings() {
    }
}
