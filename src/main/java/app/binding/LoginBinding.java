/*
 * Binding for a layout whose root is a NestedScrollView with eight mapped children: userNameLay,
 * mobile, check, passwordLay, password, viewPassword, loginButton and forgotPassword. The
 * constructor casts each mapped view to its widget type, clears the container tag, registers the
 * binding on the root and calls q0, which sets dirtyFlags to 2. o0 reports pending work while the
 * flags are nonzero, and l0 clears them. setModel takes no model and does nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drarevio.user.R;

public final class LoginBinding extends LoginBaseBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userNameLay, 1);
        sViewsWithIds.put(R.id.mobile, 2);
        sViewsWithIds.put(R.id.check, 3);
        sViewsWithIds.put(R.id.passwordLay, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.viewPassword, 6);
        sViewsWithIds.put(R.id.loginButton, 7);
        sViewsWithIds.put(R.id.forgotPassword, 8);
    }
    /**
     * All bits are set at first; q0 in the constructor replaces this value with 2.
     */
    public long dirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Length 9 covers the root at index 0 plus the eight ids, whose indexes 1 to 8 must match
        // the casts below or construction throws ClassCastException.
        Object[] bindings = s0(bindingComponent, root, 9,null, sViewsWithIds);
        ImageView check = (ImageView) bindings[3];
        TextView forgotPassword = (TextView) bindings[8];
        Button loginButton = (Button) bindings[7];
        TextInputEditText mobile = (TextInputEditText) bindings[2];
        TextInputEditText password = (TextInputEditText) bindings[5];
        FrameLayout passwordLay = (FrameLayout) bindings[4];
        TextInputLayout userNameLay = (TextInputLayout) bindings[1];
        ImageView viewPassword = (ImageView) bindings[6];
        NestedScrollView container = (NestedScrollView) bindings[0];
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
    public final void setModel() {
        // Nothing To Do


    }

}
