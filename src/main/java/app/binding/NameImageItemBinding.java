/*
 * Binds one name-and-image item. mapBindings puts the name text in slot 1 and the image in slot 2,
 * and the private constructor passes them to the base class by type, along with the container from
 * slot 0. q0 sets pending state to 1 and calls v0; o0 checks that state and l0 clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.drarevio.user.R;

/** Data-binding: NameImageItem. */
public final class NameImageItemBinding extends NameImageBaseBinding {
	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags = -1;

	static {
		viewIds.put(R.id.name, 1);
		viewIds.put(R.id.image, 2);
	}

	public NameImageItemBinding(DataBindingComponent bindingComponent, View root) {
		// Three slots: two mapped ids plus the container in slot 0. The array is built before
		// delegating because the super constructor needs the views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
	}

	private NameImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
		// The slot order is reversed relative to the parameters: views[2] is the image and
		// views[1] is the title, following viewIds.
		super(bindingComponent, root, (LinearLayout) views[0], (ImageView) views[2], (TextView) views[1]);

		// The super constructor assigns container, so its tag can only be cleared after that call.
		container.setTag(null);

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
			dirtyFlags = 1L;
		}

		v0();
	}

	@Override
	public final boolean t0(int localFieldId, int fieldId, Object object) {
		return false;
	}

}
