/*
 * Concrete binding for a screen whose layout has 18 id'd views under a LinearLayout root: back,
 * title and support at the top, a ShapeableImageView with user, mobile, operator and state views,
 * a search box in a CornorLinearLayout with an EditText, two RecyclerViews, a status text and a
 * disclaimer. The public constructor maps 19 slots once and gives the root from slot 0 to
 * ContainerBindingBase. The other views are cast into constructor locals. The dirty flag is the
 * only state: invalidateAll sets it, executeBindings clears it, and updateViews does nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

public final class HomeBindingImpl
        extends ContainerBindingBase
{

    /**
     * Eighteen ids fill slots 1 to 18, and slot 0 is kept for the root. Adding a view means a new
     * id here, a higher count in the constructor call to mapBindings, and a matching cast.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.headerLay, 1);
        viewIds.put(R.id.back, 2);
        viewIds.put(R.id.title, 3);
        viewIds.put(R.id.support, 4);
        viewIds.put(R.id.image, 5);
        viewIds.put(R.id.opImage, 6);
        viewIds.put(R.id.nameUser, 7);
        viewIds.put(R.id.nameMobile, 8);
        viewIds.put(R.id.opName, 9);
        viewIds.put(R.id.opNameImage, 10);
        viewIds.put(R.id.stateName, 11);
        viewIds.put(R.id.stateImage, 12);
        viewIds.put(R.id.searchVIew, 13);
        viewIds.put(R.id.etSearch, 14);
        viewIds.put(R.id.recyclerTab, 15);
        viewIds.put(R.id.recyclerPlan, 16);
        viewIds.put(R.id.txstatus, 17);
        viewIds.put(R.id.disclaimer, 18);
    }

    public long dirtyFlags;

    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 19 is the largest slot, 18, plus one; it must cover every slot listed in
        // viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIds));
    }

    // The views are mapped once and handed to the base constructor.
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((LinearLayout) bindings[0]));
        this.dirtyFlags = -1L;
        // Each cast must agree with the view class in the layout. For example, slot 13 is cast to
        // CornorLinearLayout and slot 5 to ShapeableImageView, so those layout elements must be
        // those classes or subclasses of them, or the cast throws ClassCastException.
        ImageView viewBack = (ImageView) bindings[2];
        TextView viewDisclaimer = (TextView) bindings[18];
        EditText viewEdittext = (EditText) bindings[14];
        LinearLayout headerLay = (LinearLayout) bindings[1];
        ShapeableImageView mBoundShapeableImageView = (ShapeableImageView) bindings[5];
        TextView viewNameMobile = (TextView) bindings[8];
        TextView viewNameUser = (TextView) bindings[7];
        ImageView viewOpImageView = (ImageView) bindings[6];
        TextView viewOpName = (TextView) bindings[9];
        ImageView viewOperatorNameImageView = (ImageView) bindings[10];
        LinearLayout mBoundView0 = (LinearLayout) bindings[0];
        RecyclerView viewRecyclerOrders = (RecyclerView) bindings[16];
        RecyclerView viewRecyclerView = (RecyclerView) bindings[15];
        CornorLinearLayout viewCornorLinearLayout = (CornorLinearLayout) bindings[13];
        ImageView viewState = (ImageView) bindings[12];
        TextView viewTextView = (TextView) bindings[11];
        ImageView viewSupport = (ImageView) bindings[4];
        TextView viewTitle = (TextView) bindings[3];
        TextView viewTextStatus = (TextView) bindings[17];
        // Clears the tag on the base class's rootLayout field after mapping.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after the dataBinding tag is stored, so the rebind is requested on a fully
        // set-up binding.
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
            // Any nonzero value makes hasPendingBindings return true; this class uses 0x2.
            dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }


    @Override
    public final boolean t0(int localFieldId, int index, Object object) {
        return false;
    }

    /**
     * Empty: the screen's views get no values from this binding.
     */
    @Override
    public final void updateViews() {
    }
}
