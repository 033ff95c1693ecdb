/*
 * Binds the bill details layout: it finds 37 views by resource id, passes the top swipe-refresh
 * container to the base class and stores the binding on the root view. The public constructor
 * builds the view array first and hands it to a private constructor, which casts each slot to its
 * widget type. One dirtyFlags value tracks pending work: q0 sets it nonzero and calls v0, o0
 * reports whether it is nonzero, and l0 clears it without touching any view. No observed field is
 * handled, since t0 returns false for every change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

/** Data-binding: View details. */
public final class BillDetailsBinding2 extends RefreshBaseBinding {
	/**
	 * Maps each view's resource id to its slot in the array mapBindings returns; slots run from 1
	 * to 37 and slot 0 holds the layout's top container, so the array needs 38 entries.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	/**
	 * Starts with every bit set and keeps that value until the constructor's q0 call replaces it
	 * with 2; every read and write below holds this binding's monitor.
	 */
	public long dirtyFlags = -1;

	static {
		viewIds.put(R.id.headerLay, 1);
		viewIds.put(R.id.back, 2);
		viewIds.put(R.id.headerLay2, 3);
		viewIds.put(R.id.status, 4);
		viewIds.put(R.id.time, 5);
		viewIds.put(R.id.mainLayout, 6);
		viewIds.put(R.id.detaillin, 7);
		viewIds.put(R.id.service_status, 8);
		viewIds.put(R.id.icon, 9);
		viewIds.put(R.id.operatorname, 10);
		viewIds.put(R.id.canumber, 11);
		viewIds.put(R.id.amount1, 12);
		viewIds.put(R.id.txstatus, 13);
		viewIds.put(R.id.billInfoClik, 14);
		viewIds.put(R.id.billIndicator, 15);
		viewIds.put(R.id.billInfoLay, 16);
		viewIds.put(R.id.custname, 17);
		viewIds.put(R.id.billDateLay, 18);
		viewIds.put(R.id.billdate, 19);
		viewIds.put(R.id.bview, 20);
		viewIds.put(R.id.paymentInfoClick, 21);
		viewIds.put(R.id.payIndicator, 22);
		viewIds.put(R.id.paymentInfoLay, 23);
		viewIds.put(R.id.txnid, 24);
		viewIds.put(R.id.txnidCopy, 25);
		viewIds.put(R.id.acknoLay, 26);
		viewIds.put(R.id.ackno, 27);
		viewIds.put(R.id.acknoCopy, 28);
		viewIds.put(R.id.bankLay, 29);
		viewIds.put(R.id.bankImage, 30);
		viewIds.put(R.id.bank, 31);
		viewIds.put(R.id.utr, 32);
		viewIds.put(R.id.amount2, 33);
		viewIds.put(R.id.viewhistory, 34);
		viewIds.put(R.id.downloadInvoice, 35);
		viewIds.put(R.id.complain, 36);
		viewIds.put(R.id.track, 37);
	}

	/**
	 * mapBindings has to run before the superclass constructor, which needs views[0]; Java allows
	 * an expression there only as an argument to this(...), so the array is built here and passed
	 * to the private constructor.
	 */
	public BillDetailsBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, viewIds));
	}

	private BillDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
		super(bindingComponent, root, (SwipeRefreshLayout) views[0]);

		// Each cast checks the view's type when the binding is built: if the layout has a
		// different widget in that slot, construction fails here with ClassCastException.
		TextView ackNo = (TextView) views[27];
		ImageView ackNoCopy = (ImageView) views[28];
		LinearLayout ackNoLay = (LinearLayout) views[26];
		TextView amount1 = (TextView) views[12];
		TextView amount2 = (TextView) views[33];
		ImageView back = (ImageView) views[2];
		TextView bank = (TextView) views[31];
		ImageView bankImage = (ImageView) views[30];
		LinearLayout bankLay = (LinearLayout) views[29];
		LinearLayout billDateLay = (LinearLayout) views[18];
		ImageView billIndicator = (ImageView) views[15];
		LinearLayout billInfoClick = (LinearLayout) views[14];
		LinearLayout billInfoLay = (LinearLayout) views[16];
		TextView billDate = (TextView) views[19];
		View bview = (View) views[20];
		TextView caNumber = (TextView) views[11];
		CornorLinearLayout complain = (CornorLinearLayout) views[36];
		TextView custName = (TextView) views[17];
		CornorLinearLayout detailLin = (CornorLinearLayout) views[7];
		CornorLinearLayout downloadInvoice = (CornorLinearLayout) views[35];
		LinearLayout headerLay = (LinearLayout) views[1];
		LinearLayout headerLay2 = (LinearLayout) views[3];
		ImageView icon = (ImageView) views[9];
		NestedScrollView mainLayout = (NestedScrollView) views[6];
		TextView operatorName = (TextView) views[10];
		ImageView payIndicator = (ImageView) views[22];
		LinearLayout paymentInfoClick = (LinearLayout) views[21];
		LinearLayout paymentInfoLay = (LinearLayout) views[23];
		TextView serviceStatus = (TextView) views[8];
		TextView status = (TextView) views[4];
		SwipeRefreshLayout tmpSwipeRefreshLayoutVariable0 = ((SwipeRefreshLayout) views[0]);
		// Clears the tag of the top container, the one view placed in slot 0 rather than through
		// viewIds.
		tmpSwipeRefreshLayoutVariable0.setTag(null);
		TextView time = (TextView) views[5];
		CornorLinearLayout track = (CornorLinearLayout) views[37];
		TextView txnId = (TextView) views[24];
		ImageView txnIdCopy = (ImageView) views[25];
		TextView txStatus = (TextView) views[13];
		TextView utr = (TextView) views[32];
		CornorLinearLayout viewHistory = (CornorLinearLayout) views[34];

		// Stores this binding on the root under the data-binding key, where
		// DataBindingUtil.getBinding(root) looks for it.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Runs last, after every view is cast and the root is tagged, so the pending state applies
		// to a fully built binding.
		q0();
	}

	@Override
	public final void l0() {
		synchronized (this) {
			// Sets pending state to zero without updating any view, so o0 returns false right
			// afterwards.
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
			// Any nonzero value makes o0 report pending work; this class uses 2.
			dirtyFlags = 2L;
		}

		v0();
	}

	@Override
	public final boolean t0(int localFieldId, int fieldId, Object object) {
		// Returning false for every id tells the caller that no observed field change needs a
		// rebind.
		return false;
	}

	@Override
	public final void updateView() {
	}
}
