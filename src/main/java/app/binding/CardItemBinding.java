/*
 * Binds a card item layout with an image and a name. Those two views sit in slots 1 and 2, and
 * they go to the base class constructor together with slot 0, the rounded container. Pending state
 * is one flag value: q0 sets it to 1 and calls v0, o0 checks whether it is nonzero, and l0 clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

/** Data-binding: card item with an image and a name. */
public final class CardItemBinding extends ProfileHeaderBinding {
	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags = -1;

	static {
		viewIds.put(R.id.image, 1);
		viewIds.put(R.id.name, 2);
	}

	public CardItemBinding(DataBindingComponent bindingComponent, View root) {
		// The array is built before delegating so the super constructor can receive the views; 3
		// entries cover the two mapped ids plus slot 0.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
	}

	private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
		super(bindingComponent, root, (CornorLinearLayout) views[0], (ImageView) views[1], (TextView) views[2]);

		// The super constructor assigns rootLayout from views[0], so its tag can only be cleared
		// after that call.
		rootLayout.setTag(null);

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
			// Any nonzero value marks pending work for o0.
			dirtyFlags = 1L;
		}

		v0();
	}

	@Override
	public final boolean t0(int localFieldId, int fieldId, Object object) {
		return false;
	}

}
