/*
 * Concrete binding for a layout of six id'd views under a LinearLayout root: an ImageView for
 * back, TextViews for code_sent_to and resend, a LinearLayout edit_lay, the app's Pinview and a
 * Button for verify. The public constructor maps seven slots once and passes the root from slot 0
 * to LayoutHolderBindingBase. After that only the dirty flag changes: invalidateAll sets it and
 * executeBindings clears it, both under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;
import com.drarevio.user.utils.Pinview;

public final class PinVerifyBindingImpl
        extends LayoutHolderBindingBase
{

    /**
     * Slots 1 to 6 follow this order. The constructor casts slot 4 to Pinview and slot 6 to
     * Button, so any reordering here must be matched there.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.back, 1);
        viewIds.put(R.id.code_sent_to, 2);
        viewIds.put(R.id.edit_lay, 3);
        viewIds.put(R.id.pinView, 4);
        viewIds.put(R.id.resend, 5);
        viewIds.put(R.id.verify, 6);
    }

    public long dirtyFlags;

    public PinVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // The views are mapped once and handed to the base constructor.
    private PinVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((LinearLayout) bindings[0]));
        this.dirtyFlags = -1L;
        ImageView viewBack = (ImageView) bindings[1];
        TextView viewTextLabel = (TextView) bindings[2];
        LinearLayout viewLinearLayout = (LinearLayout) bindings[3];
        LinearLayout mBoundView0 = (LinearLayout) bindings[0];
        // Pinview is an app class, so the pinView element in the layout must be that class or a
        // subclass for this cast to succeed.
        Pinview viewPinview = (Pinview) bindings[4];
        TextView viewTextScan = (TextView) bindings[5];
        Button viewButton = (Button) bindings[6];
        // Clears the tag on the base class's rootLayout field after mapping.
        rootLayout.setTag(null);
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
            // Any nonzero value means a rebind is pending; this class uses 0x2.
            dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }


    @Override
    public final boolean t0(int localFieldId, int index, Object object) {
        return false;
    }

    @Override
    public final void updateViews() {
    }
}
