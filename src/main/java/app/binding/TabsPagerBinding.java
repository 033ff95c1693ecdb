/*
 * Binds a tabbed screen: a header with a back button, a row of four tab texts and a ViewPager2,
 * under a RelativeLayout root. The constructor calls the super constructor first, then maps nine
 * slots, casts each to its widget type and stores the binding on the root before q0 marks pending
 * state. o0 reports that state while it is nonzero, and l0 clears it without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.drarevio.user.R;

import app.order.ManageOrderViewModel;

/** Data-binding: tabs with a pager. */
public final class TabsPagerBinding extends TabsPagerBaseBinding {
	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags = -1;

	static {
		viewIds.put(R.id.headerLay, 1);
		viewIds.put(R.id.back, 2);
		viewIds.put(R.id.tabLay, 3);
		viewIds.put(R.id.activityTab, 4);
		viewIds.put(R.id.detailsTab, 5);
		viewIds.put(R.id.requireTab, 6);
		viewIds.put(R.id.deliveryTab, 7);
		viewIds.put(R.id.viewPager, 8);
	}

	public TabsPagerBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		// Nine slots: the eight ids map to 1 through 8, and slot 0 is the RelativeLayout root.
		Object[] views = mapBindings(bindingComponent, root, 9, null, viewIds);

		// Each cast checks the widget type when the binding is built; a layout that puts another
		// widget in one of these slots fails here.
		TextView activityTab = (TextView) views[4];
		ImageView back = (ImageView) views[2];
		TextView deliveryTab = (TextView) views[7];
		TextView detailsTab = (TextView) views[5];
		LinearLayout headerLay = (LinearLayout) views[1];
		TextView requireTab = (TextView) views[6];
		LinearLayout tabLay = (LinearLayout) views[3];
		ViewPager2 viewPager = (ViewPager2) views[8];
		RelativeLayout tmpRelativeLayoutVariable0 = ((RelativeLayout) views[0]);
		tmpRelativeLayoutVariable0.setTag(null);

		// Stores this binding on the root under the data-binding key, where
		// DataBindingUtil.getBinding(root) looks for it.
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
			// Any nonzero value makes o0 report pending work until l0 clears it.
			dirtyFlags = 2L;
		}

		v0();
	}

	@Override
	public final void setTabsModel(ManageOrderViewModel tabsModel) {
	}

	@Override
	public final boolean t0(int localFieldId, int fieldId, Object object) {
		// Returns false for every change because no observed field is registered.
		return false;
	}
}
