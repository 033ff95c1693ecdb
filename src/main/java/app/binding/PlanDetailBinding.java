/*
 * Binding for a layout with a LinearLayout root and fifteen mapped children: headerLay, back,
 * title, support, opImage, nameUser, nameMobile, opName, stateName, amount, changePlan, talktime,
 * validity, description and confirm. The public constructor maps the views once. The private
 * constructor passes index 0 up to LinearBaseBinding as rootLayout, then casts the rest to their
 * widget types. It then clears the container tag, registers the binding on the root and calls q0,
 * which sets dirtyFlags to 2; o0 reports pending work until l0 resets them. setModel does nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

public final class PlanDetailBinding extends LinearBaseBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLay, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.support, 4);
        sViewsWithIds.put(R.id.opImage, 5);
        sViewsWithIds.put(R.id.nameUser, 6);
        sViewsWithIds.put(R.id.nameMobile, 7);
        sViewsWithIds.put(R.id.opName, 8);
        sViewsWithIds.put(R.id.stateName, 9);
        sViewsWithIds.put(R.id.amount, 10);
        sViewsWithIds.put(R.id.changePlan, 11);
        sViewsWithIds.put(R.id.talktime, 12);
        sViewsWithIds.put(R.id.validity, 13);
        sViewsWithIds.put(R.id.description, 14);
        sViewsWithIds.put(R.id.confirm, 15);
    }
    /**
     * Starts with every bit set; q0 at the end of construction overwrites it with 2.
     */
    public long dirtyFlags = -1L;

    public PlanDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is one slot for the root plus the fifteen ids, whose indexes 1 to 15 in sViewsWithIds
        // are where the private constructor reads each view.
        this(bindingComponent, root, s0(bindingComponent, root, 16,null, sViewsWithIds));
    }

    // Views are mapped once, before the superclass constructor runs
    private PlanDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((LinearLayout) bindings[0]));
        // Casts run in name order rather than index order, and each throws ClassCastException if
        // the layout holds a different widget at that index.
        TextView amount = (TextView) bindings[10];
        ImageView back = (ImageView) bindings[2];
        CornorLinearLayout changePlan = (CornorLinearLayout) bindings[11];
        TextView confirm = (TextView) bindings[15];
        TextView description = (TextView) bindings[14];
        LinearLayout headerLay = (LinearLayout) bindings[1];
        TextView nameMobile = (TextView) bindings[7];
        TextView nameUser = (TextView) bindings[6];
        ImageView opImage = (ImageView) bindings[5];
        TextView opName = (TextView) bindings[8];
        // This is the same bindings[0] object handed to the superclass as rootLayout.
        LinearLayout container = (LinearLayout) bindings[0];
        TextView stateName = (TextView) bindings[9];
        ImageView support = (ImageView) bindings[4];
        TextView talktime = (TextView) bindings[12];
        TextView title = (TextView) bindings[3];
        TextView validity = (TextView) bindings[13];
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
