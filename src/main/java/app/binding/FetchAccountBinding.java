/*
 * Binds the account-fetch screen. The constructor maps the root and ten id-bearing views into an
 * eleven-slot array, records itself on the root view, and calls q0, which sets the dirty flags to
 * 2. l0, o0 and q0 all touch that flag field under the instance lock, so o0 reports pending work
 * until l0 clears it. resetFields, which the base class requires, has an empty body here. t0
 * returns false for every input.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drarevio.user.R;

public final class FetchAccountBinding extends FetchBaseBinding {

    // views with ids or tags
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLay,1);
        sViewsWithIds.put(R.id.back,2);
        sViewsWithIds.put(R.id.inputLay,3);
        sViewsWithIds.put(R.id.image,4);
        sViewsWithIds.put(R.id.title,5);
        sViewsWithIds.put(R.id.mobile,6);
        sViewsWithIds.put(R.id.userNameLay,7);
        sViewsWithIds.put(R.id.email,8);
        sViewsWithIds.put(R.id.policy,9);
        sViewsWithIds.put(R.id.fetch,10);
    }

    /**
     * Begins at -1, with every bit set, and q0 replaces it with 2 inside the constructor.
     */
    public long mDirtyFlags = -1;

    public FetchAccountBinding(@NonNull androidx.databinding.DataBindingComponent component,
            @NonNull View view) {
        super(component, view);
        // Eleven slots: 0 for the root RelativeLayout and 1 to 10 for the ids in the table. An id
        // that the layout lacks leaves its slot null.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, sViewsWithIds);

        final ImageView back = (ImageView) bindings[2];
        final TextInputEditText email = (TextInputEditText) bindings[8];
        final Button fetch = (Button) bindings[10];
        final LinearLayout headerLay = (LinearLayout) bindings[1];
        final ImageView image = (ImageView) bindings[4];
        final LinearLayout inputLay = (LinearLayout) bindings[3];
        final TextInputEditText mobile = (TextInputEditText) bindings[6];
        final TextInputEditText policy = (TextInputEditText) bindings[9];
        final TextView title = (TextView) bindings[5];
        final TextInputLayout userNameLay = (TextInputLayout) bindings[7];

        ((RelativeLayout) bindings[0]).setTag(null);

        // Stores this binding under the data-binding tag key so that DataBindingUtil.getBinding
        // can find it from the root view.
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
            // Only bit 2 is set. o0 then returns true until l0 writes 0.
            mDirtyFlags = 2;
        }
        v0();
    }


    @Override
    public boolean t0(int index, int localFieldId, Object object) {
        return false;
    }

    /**
     * Does nothing, so a call leaves every input view as it was.
     */
    @Override
    public void resetFields() {

    }
}
