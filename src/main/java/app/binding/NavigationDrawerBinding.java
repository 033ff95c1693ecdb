/*
 * Binds a navigation drawer layout with a close icon, an image, name and email texts, and
 * LinearLayout rows for myProfile, referFriend, support, privacyPolicy, termsCondition and logout.
 * These are mapped into an 11-slot array with the root LinearLayout at slot 0. The constructor
 * tags the root with this binding and calls q0, which sets dirtyFlags to 1 and calls v0. l0 clears
 * the flags and o0 reports whether any remain; no view receives bound values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.drarevio.user.R;

public final class NavigationDrawerBinding extends BaseLayoutBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.close, 1);
        viewIdMap.put(R.id.image, 2);
        viewIdMap.put(R.id.name, 3);
        viewIdMap.put(R.id.email, 4);
        viewIdMap.put(R.id.myProfile, 5);
        viewIdMap.put(R.id.referFriend, 6);
        viewIdMap.put(R.id.support, 7);
        viewIdMap.put(R.id.privacyPolicy, 8);
        viewIdMap.put(R.id.termsCondition, 9);
        viewIdMap.put(R.id.logout, 10);
    }
    public NavigationDrawerBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0 and the ten ids at 1 to 10, with logout last.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }
    private NavigationDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        super(bindingComponent, root);
        // All bits set until q0 replaces them with 1 at the end of the constructor.
        this.dirtyFlags = -1L;
        ImageView close = (ImageView) data[1];
        TextView email = (TextView) data[4];
        ShapeableImageView image = (ShapeableImageView) data[2];
        LinearLayout logout = (LinearLayout) data[10];
        LinearLayout myProfile = (LinearLayout) data[5];
        TextView name = (TextView) data[3];
        LinearLayout privacyPolicy = (LinearLayout) data[8];
        LinearLayout referFriend = (LinearLayout) data[6];
        LinearLayout support = (LinearLayout) data[7];
        LinearLayout termsCondition = (LinearLayout) data[9];
        LinearLayout container = (LinearLayout) data[0];
        container.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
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
            // The pending flag here is 1, while the billing, home and description form bindings
            // use 2.
            dirtyFlags = 1L;
        }
        v0();
    }

    @Override
    public final boolean t0(int index, int localFieldId, Object obj) {
        // Returns false for any arguments.
        return false;
    }
}
