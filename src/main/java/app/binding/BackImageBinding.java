/*
 * Binds a layout whose root is a FrameLayout and whose R.id.back view is an ImageView, keeping one
 * dirtyFlags word. The constructor maps the views, registers the binding on the root and calls q0,
 * which sets the flags to 2. o0 then reports pending work until l0 sets them to zero. setModel
 * accepts a HomeModel but binds nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.drarevio.user.R;
import com.drarevio.user.view.home.HomeModel;

public final class BackImageBinding extends HomeModelBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
    }
    public long dirtyFlags = -1L;

    public BackImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Length 2 covers the root container at index 0 plus R.id.back at index 1, as listed in
        // sViewsWithIds.
        Object[] bindings = s0(bindingComponent, root, 2,null, sViewsWithIds);
        ImageView image = (ImageView) bindings[1];
        FrameLayout container = (FrameLayout) bindings[0];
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
    public final void setModel(HomeModel model) {
        // Nothing To Do


    }

}
