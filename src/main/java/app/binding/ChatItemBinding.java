/*
 * Concrete binding for the chat row. The public constructor maps the root and four id-bearing
 * views into a five-slot array and hands it to a private constructor, which casts each slot into
 * the base class fields. The two constructors are split because Java allows no statement before
 * super, so the mapped array must arrive as an argument. After construction, q0 sets the dirty
 * flags to 1, and o0 reports them nonzero until l0 clears them.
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

public final class ChatItemBinding extends ChatItemBaseBinding {



    // views with ids or tags
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clickLay,1);
        sViewsWithIds.put(R.id.message,2);
        sViewsWithIds.put(R.id.attachmentLay,3);
        sViewsWithIds.put(R.id.date,4);
    }

    public long mDirtyFlags = -1;

    @SuppressLint("RestrictedApi")
    public ChatItemBinding(@NonNull androidx.databinding.DataBindingComponent component,
            @NonNull View view) {
        // Five slots: index 0 for the root plus the four listed ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    // receives the views mapped once from the layout
    private ChatItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The cast order must match the table. If slot numbers are swapped, a view is cast to the
        // wrong type and ClassCastException is thrown.
        super(component, view, (LinearLayout) bindings[3],
                (CornorLinearLayout) bindings[1],
                (TextView) bindings[4],
                (LinearLayout) bindings[0],
                (TextView) bindings[2]);

        // Clears the root's plain tag before the binding stores itself under the data-binding key
        // on the next line.
        this.rootLayout.setTag(null);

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
            // Only bit 1 is set. o0 returns true until l0 resets the field to 0.
            mDirtyFlags = 1;
        }
        v0();
    }

    @Override
    public boolean t0(int index, int localFieldId, Object object) {
        return false;
    }

}
