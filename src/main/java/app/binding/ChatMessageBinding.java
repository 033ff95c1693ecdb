/*
 * Concrete binding for the user chat row. The public constructor maps the root and six id-bearing
 * views into a seven-slot array. A private constructor receives that array and casts each slot
 * into the matching base class field. It then clears the root's tag, registers the binding on the
 * view and calls q0. The dirty-flag field is read and written by l0, o0 and q0, always under the
 * instance lock.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

public final class ChatMessageBinding extends ChatMessageBaseBinding {



    // views with ids or tags
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name1,1);
        sViewsWithIds.put(R.id.clickLay,2);
        sViewsWithIds.put(R.id.name2,3);
        sViewsWithIds.put(R.id.message,4);
        sViewsWithIds.put(R.id.attachmentLay,5);
        sViewsWithIds.put(R.id.date,6);
    }

    public long mDirtyFlags = -1;

    @SuppressLint("RestrictedApi")
    public ChatMessageBinding(@NonNull androidx.databinding.DataBindingComponent component,
            @NonNull View view) {
        // Seven slots: the root plus the six ids from the table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    // receives the views mapped once from the layout
    private ChatMessageBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slot 5 goes to attachmentLayout, 2 to clickLayout, 6 to date, 0 to rootLayout, 4 to
        // message, 1 to name1 and 3 to name2. A mismatch with the table would cast a view to the
        // wrong type and throw ClassCastException.
        super(component, view, (LinearLayout) bindings[5],
                (CornorLinearLayout) bindings[2],
                (TextView) bindings[6],
                (LinearLayout) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[3]);

        this.rootLayout.setTag(null);

        // Registers this binding under the data-binding tag key, which is where
        // DataBindingUtil.getBinding finds it from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        q0();
    }

    @Override
    public void l0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean o0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void q0() {
        synchronized (this) {
            // Only bit 1 is set. o0 stays true until l0 writes 0.
            mDirtyFlags = 1;
        }
        v0();
    }

    @Override
    public boolean t0(int index, int localFieldId, Object object) {
        return false;
    }

}
