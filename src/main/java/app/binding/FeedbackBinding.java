/*
 * Binding for a layout with a LinearLayout root and five mapped children: back, feedbackLay,
 * feedbackInput, save and support. The constructor casts each mapped entry to its widget type,
 * clears the container tag, registers the binding on the root view and calls q0, which sets
 * dirtyFlags to 2. o0 reports true while the flags are nonzero, and l0 zeroes them. bindViews is
 * an override that binds nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

public final class FeedbackBinding extends ContentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.feedbackLay, 2);
        sViewsWithIds.put(R.id.feedbackInput, 3);
        sViewsWithIds.put(R.id.save, 4);
        sViewsWithIds.put(R.id.support, 5);
    }
    public long dirtyFlags = -1L;

    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Length 6 is the root container at index 0 plus the five ids at indexes 1 to 5, as given
        // in sViewsWithIds.
        Object[] bindings = s0(bindingComponent, root, 6,null, sViewsWithIds);
        // Each cast throws ClassCastException if the layout places a different widget type at that
        // index, so the layout and these casts must change together.
        ImageView back = (ImageView) bindings[1];
        TextInputEditText feedbackInput = (TextInputEditText) bindings[3];
        TextInputLayout feedbackLay = (TextInputLayout) bindings[2];
        Button save = (Button) bindings[4];
        CornorLinearLayout support = (CornorLinearLayout) bindings[5];
        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        v0();
    }

    @Override
    public final boolean t0(int localFieldId, int index, Object obj) {
        return false;
    }

    @Override
    public final void bindViews() {
        // Nothing To Do

    }
}
