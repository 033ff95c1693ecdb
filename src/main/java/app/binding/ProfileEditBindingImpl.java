/*
 * Concrete binding for a form under a RelativeLayout root. It has a header with back and title, a
 * type field with its description, name, mobile and email inputs built from Material
 * TextInputEditText, and a save button. It calls the base constructor before mapping, so no views
 * reach the base class; they are cast into constructor locals instead. The dirty flag, guarded by
 * this object's lock, is its only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drarevio.user.R;

public final class ProfileEditBindingImpl
        extends ProfileEditBinding
{

    /**
     * Twelve ids fill slots 1 to 12. The count passed to mapBindings, 13, is that number plus slot
     * 0 for the root.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.headerLay, 1);
        viewIds.put(R.id.back, 2);
        viewIds.put(R.id.title, 3);
        viewIds.put(R.id.etTypeLay, 4);
        viewIds.put(R.id.etType, 5);
        viewIds.put(R.id.typeDesc, 6);
        viewIds.put(R.id.inputLay, 7);
        viewIds.put(R.id.name, 8);
        viewIds.put(R.id.userNameLay, 9);
        viewIds.put(R.id.mobile, 10);
        viewIds.put(R.id.email, 11);
        viewIds.put(R.id.save, 12);
    }

    public long dirtyFlags;

    public ProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.dirtyFlags = -1L;
        // The count must stay one above the largest slot in viewIds, or a mapped view has no slot.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds);
        ImageView viewBack = (ImageView) bindings[2];
        // Slots 5, 8, 10 and 11 are cast to TextInputEditText, slot 9 to TextInputLayout and slot
        // 4 to FrameLayout. Each layout element must be that class or a subclass, or the cast
        // throws ClassCastException.
        TextInputEditText viewEdittext = (TextInputEditText) bindings[11];
        TextInputEditText viewEdittextTwo = (TextInputEditText) bindings[5];
        FrameLayout viewFrameLayout = (FrameLayout) bindings[4];
        LinearLayout headerLay = (LinearLayout) bindings[1];
        LinearLayout viewLinearLayout = (LinearLayout) bindings[7];
        TextInputEditText viewEdittextOne = (TextInputEditText) bindings[10];
        TextInputEditText viewEdittextOneTwo = (TextInputEditText) bindings[8];
        Button viewButton = (Button) bindings[12];
        TextView viewTextLabel = (TextView) bindings[3];
        TextView viewTextLabelTwo = (TextView) bindings[6];
        TextInputLayout viewTextInputLayout = (TextInputLayout) bindings[9];
        // The root is read from slot 0 as a RelativeLayout, and its binding tag is cleared next.
        RelativeLayout mBoundView0 = (RelativeLayout) bindings[0];
        mBoundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Nonzero marks a rebind as pending until executeBindings sets it back to zero.
            dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }


    @Override
    public final boolean t0(int localFieldId, int index, Object object) {
        return false;
    }

    @Override
    public final void bindViews() {
    }
}
