/*
 * Binds the change-password layout. The constructor maps the root and seven id-bearing views into
 * an array through the static id table, registers itself on the root view, and then calls q0. The
 * dirty-flag field is shared by l0, o0 and q0, and each of them reads or writes it under the
 * instance lock. As a result, o0 reports pending work from construction until l0 resets the flags.
 * No variable or observed field is handled: t0 returns false for any input.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.drarevio.user.R;

public final class ChangePasswordBinding extends BaseBinding2 {

    // views with ids or tags
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password,1);
        sViewsWithIds.put(R.id.viewPassword,2);
        sViewsWithIds.put(R.id.password1,3);
        sViewsWithIds.put(R.id.viewPassword1,4);
        sViewsWithIds.put(R.id.password2,5);
        sViewsWithIds.put(R.id.viewPassword2,6);
        sViewsWithIds.put(R.id.save,7);
    }

    /**
     * Starts at -1, which has every bit set. q0 replaces it with 2 during construction, so o0
     * already returns true before l0 has run.
     */
    public long mDirtyFlags = -1;

    public ChangePasswordBinding(@NonNull androidx.databinding.DataBindingComponent component,
            @NonNull View view) {
        super(component, view);
        // Eight slots: the root at 0 and the seven table ids at 1 to 7. A listed id that the
        // layout lacks leaves its slot null.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds);
        final TextInputEditText password = (TextInputEditText) bindings[1];
        final TextInputEditText password1 = (TextInputEditText) bindings[3];
        final TextInputEditText password2 = (TextInputEditText) bindings[5];
        final Button save = (Button) bindings[7];
        final ImageView viewPassword = (ImageView) bindings[2];
        final ImageView viewPassword1 = (ImageView) bindings[4];
        final ImageView viewPassword2 = (ImageView) bindings[6];

        ((LinearLayout) bindings[0]).setTag(null);

        // Stores this binding on the root under the data-binding tag key, which is where
        // DataBindingUtil.getBinding looks it up from a view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        q0();
    }

    // clears the dirty flags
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

    // marks everything dirty and schedules a rebind
    @Override
    public void q0() {
        synchronized (this) {
            // Sets only bit 2. o0 then stays true until l0 writes 0.
            mDirtyFlags = 2;
        }
        v0();
    }

    @Override
    public boolean t0(int index, int localFieldId, Object object) {
        return false;
    }

}
