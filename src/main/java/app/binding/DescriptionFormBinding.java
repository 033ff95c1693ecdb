/*
 * Binds a form layout with a header of back, title and support views, the text inputs txnid,
 * etReason and description in their layouts, and continue1 and cancel buttons. All of them are
 * mapped by id into a 13-slot array with the root LinearLayout at slot 0. The constructor clears
 * the root tag, attaches this binding to the root and calls q0. From then on q0 sets dirtyFlags to
 * 2 and calls v0, l0 resets the flags to zero and o0 reports whether they are nonzero; no view
 * receives bound values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drarevio.user.R;

public final class DescriptionFormBinding extends DescriptionFormBaseBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.headerLay, 1);
        viewIdMap.put(R.id.back, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.support, 4);
        viewIdMap.put(R.id.typeInputLay, 5);
        viewIdMap.put(R.id.txnid, 6);
        viewIdMap.put(R.id.etTypeLay, 7);
        viewIdMap.put(R.id.etReason, 8);
        viewIdMap.put(R.id.descriptionLay, 9);
        viewIdMap.put(R.id.description, 10);
        viewIdMap.put(R.id.continue1, 11);
        viewIdMap.put(R.id.cancel, 12);
    }
    public DescriptionFormBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: index 0 for the root plus the ids mapped to 1 through 12, with cancel at 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }
    private DescriptionFormBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        super(bindingComponent, root);
        // All bits set until the q0 call at the end of the constructor overwrites them with 2.
        this.dirtyFlags = -1L;
        ImageView back = (ImageView) data[2];
        Button cancel = (Button) data[12];
        Button continue1 = (Button) data[11];
        TextInputEditText description = (TextInputEditText) data[10];
        TextInputLayout descriptionLay = (TextInputLayout) data[9];
        TextInputEditText etReason = (TextInputEditText) data[8];
        FrameLayout etTypeLay = (FrameLayout) data[7];
        LinearLayout headerLay = (LinearLayout) data[1];
        ImageView support = (ImageView) data[4];
        TextView title = (TextView) data[3];
        TextInputEditText txnid = (TextInputEditText) data[6];
        TextInputLayout typeInputLay = (TextInputLayout) data[5];
        LinearLayout mainLayout = (LinearLayout) data[0];
        mainLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            // Only clears the flags; there are no expressions to evaluate.
            dirtyFlags = 0L;

        }

    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            return dirtyFlags != 0L;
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
    public final boolean t0(int index, int localFieldId, Object obj) {
        // Returns false for any arguments.
        return false;
    }
}
