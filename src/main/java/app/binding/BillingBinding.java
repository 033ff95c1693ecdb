/*
 * Binds a billing screen whose root LinearLayout holds a CornorLinearLayout containing four
 * included billing_input layouts, each with its own TextInputBinding. The static tables tell
 * mapBindings where each view lands in a 14-slot array. The constructor reads that array,
 * registers the included bindings as contained ones and tags the root with this binding. The
 * dirtyFlags field carries the rebinding state, and l0, o0, q0 and setLifecycleOwner each act on
 * this binding first and then on the four included bindings in the same order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

public final class BillingBinding extends CornerLayoutBaseBinding {
    public long dirtyFlags;
    public final TextInputBinding billingInput1;
    public final TextInputBinding billingInput2;
    public final TextInputBinding billingInput3;
    public final TextInputBinding billingInput4;
    /**
     * Sized for 14 binding slots, indexes 0 to 13; only slot 1 carries includes.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // the four billing_input includes sit inside binding index 1
        String[] includesLayoutId = new String[]{"billing_input", "billing_input", "billing_input", "billing_input"};
        includedLayouts.layouts[1] = includesLayoutId;
        // The includes are stored in slots 2 to 5, so billingInput1 through billingInput4 read
        // data[2] through data[5] in that order.
        includedLayouts.indexes[1] = new int[]{2, 3, 4, 5};
        includedLayouts.layoutIds[1] = new int[]{R.layout.billing_input, R.layout.billing_input, R.layout.billing_input, R.layout.billing_input};
        // Views found by id take slots 6 to 13; for example confirm lands at data[13], the last of
        // the 14 slots.
        viewIdMap.put(R.id.headerLay, 6);
        viewIdMap.put(R.id.back, 7);
        viewIdMap.put(R.id.title, 8);
        viewIdMap.put(R.id.support, 9);
        viewIdMap.put(R.id.mainLayout, 10);
        viewIdMap.put(R.id.image, 11);
        viewIdMap.put(R.id.name, 12);
        viewIdMap.put(R.id.confirm, 13);
    }
    public BillingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }
    private BillingBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        // Slot 1 is the CornorLinearLayout that hosts the includes and slot 0 is the root
        // LinearLayout; both are handed to the base class.
        super(bindingComponent, root, (CornorLinearLayout)data[1], (LinearLayout)data[0]);
        // Starts with every bit set; the q0 call at the end of the constructor replaces this with
        // 2.
        this.dirtyFlags = -1L;
        ImageView back = (ImageView) data[7];
        TextView confirm = (TextView) data[13];
        LinearLayout headerLay = (LinearLayout) data[6];
        ShapeableImageView image = (ShapeableImageView) data[11];
        LinearLayout mainLayout = (LinearLayout) data[10];
        TextView name = (TextView) data[12];
        ImageView support = (ImageView) data[9];
        TextView title = (TextView) data[8];
        cornerLayout.setTag(null);
        this.billingInput1 = (TextInputBinding) data[2];
        // Each include is registered as a contained binding only when mapBindings found it.
        if (billingInput1 != null) setContainedBinding(billingInput1);
        this.billingInput2 = (TextInputBinding) data[3];
        if (billingInput2 != null) setContainedBinding(billingInput2);
        this.billingInput3 = (TextInputBinding) data[4];
        if (billingInput3 != null) setContainedBinding(billingInput3);
        this.billingInput4 = (TextInputBinding) data[5];
        if (billingInput4 != null) setContainedBinding(billingInput4);
        container.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        // Clears the flags under the lock, then calls m0 on each include in order; this layout
        // binds no values of its own.
        synchronized (this) {
            dirtyFlags = 0L;
        }

        billingInput1.m0();
        billingInput2.m0();
        billingInput3.m0();
        billingInput4.m0();
    }

    @Override
    public final boolean o0() {
        // Reports pending work when this binding's own flags are nonzero; otherwise asks each
        // include in turn and stops at the first that answers true.
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        if (billingInput1.o0()) return true;
        if (billingInput2.o0()) return true;
        if (billingInput3.o0()) return true;
        if (billingInput4.o0()) return true;
        return false;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            // Sets this binding's flag to 2, repeats q0 on each include, then calls v0.
            dirtyFlags = 2L;
        }

        billingInput1.q0();
        billingInput2.q0();
        billingInput3.q0();
        billingInput4.q0();
        v0();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the four includes on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        billingInput1.setLifecycleOwner(lifecycleOwner);
        billingInput2.setLifecycleOwner(lifecycleOwner);
        billingInput3.setLifecycleOwner(lifecycleOwner);
        billingInput4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean t0(int index, int localFieldId, Object obj) {
        // Returns false for every argument.
        return false;
    }

    @Override
    public final void bind() {
    }
}
