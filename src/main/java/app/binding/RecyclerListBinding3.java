/*
 * Binds a list screen whose RecyclerView gets its adapter from an OffersModel. applyBindings
 * stores the model in item and sets flag value 1. l0 takes and clears the flags and, if value 1 or
 * 2 is set, reads the model's adapter and installs it. The constructor's q0 sets 2, so the first
 * l0 after construction installs an adapter even before a model is given.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.R;

import app.adapter.MultiTypeAdapter;
import app.home.OffersModel;

/** Data-binding: recycler list. */
public final class RecyclerListBinding3 extends WebPageBaseBinding {
	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags = -1;

	static {
		viewIds.put(R.id.back, 2);
		viewIds.put(R.id.swipeRefreshLayout, 3);
	}

	public RecyclerListBinding3(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		// Four slots: back and the refresh layout come from viewIds as 2 and 3, the list is in
		// slot 1 with no viewIds entry, and slot 0 is the root.
		Object[] views = mapBindings(bindingComponent, root, 4, null, viewIds);

		ImageView back = (ImageView) views[2];
		SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) views[3];
		this.recyclerView = (RecyclerView) views[1];
		RelativeLayout tmpRelativeLayoutVariable0 = ((RelativeLayout) views[0]);
		tmpRelativeLayoutVariable0.setTag(null);
		RecyclerView tmpRecyclerViewVariable0 = recyclerView;
		tmpRecyclerViewVariable0.setTag(null);

		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		q0();
	}

	@Override
	public final void l0() {
		long dirtyFlagsVar;
		synchronized (this) {
			// Reading and zeroing the flags in one locked step means a flag set by applyBindings
			// after this point stays set for the next pass.
			dirtyFlagsVar = dirtyFlags;
			dirtyFlags = 0L;
		}

		OffersModel modelItem = item;
		MultiTypeAdapter modelAdapter = null;

		long tmpLong;

		// Mask 3 covers both the construction value 2 and the applyBindings value 1. For example,
		// flags 2 gives 2 & 3 = 2, flags 1 gives 1, and both install the adapter.
		tmpLong = (dirtyFlagsVar & 3L);
		if (tmpLong != 0) {
			// If no model has been stored, modelAdapter stays null and the list is given a null
			// adapter.
			if (modelItem != null) {
				modelAdapter = modelItem.getAdapter();
			}
		}

		if (tmpLong != 0)
			recyclerView.setAdapter(modelAdapter);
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
			dirtyFlags = 2L;
		}

		v0();
	}

	@Override
	public final void applyBindings(OffersModel item) {
		// The model is stored before the flag is set inside the lock, so a pass that sees the flag
		// also sees this item.
		this.item = item;
		synchronized (this) {
			// ORs the flag in, so a pending construction value 2 is kept as 3 rather than lost.
			dirtyFlags |= 1;
		}

		E();
		v0();
	}

	@Override
	public final boolean t0(int localFieldId, int fieldId, Object object) {
		return false;
	}

	/**
	 * Assigned from slot 1 in the constructor; it is the only view l0 changes.
	 */
	public final RecyclerView recyclerView;
}
