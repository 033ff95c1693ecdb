/*
 * Binds a password form: two password inputs, each with a show-password icon, and a save button,
 * inside a scrolling root. Unlike the delegating bindings, it calls the super constructor with
 * only the component and the root and maps the views afterwards, so no view reaches the base
 * class. Pending state is one value: q0 sets it to 2 and calls v0, o0 checks whether it is
 * nonzero, and l0 clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.drarevio.user.R;

/** Data-binding: password form. */
public final class PasswordFormBinding extends BaseBinding2 {
	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags = -1;

	static {
		viewIds.put(R.id.password1, 1);
		viewIds.put(R.id.viewPassword1, 2);
		viewIds.put(R.id.password2, 3);
		viewIds.put(R.id.viewPassword2, 4);
		viewIds.put(R.id.save, 5);
	}

	public PasswordFormBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		// Six slots: the five ids map to 1 through 5, and slot 0 is the scrolling root container.
		Object[] views = mapBindings(bindingComponent, root, 6, null, viewIds);

		// Each cast checks the widget type when the binding is built, so a layout change to any of
		// these views fails here.
		TextInputEditText password1 = (TextInputEditText) views[1];
		TextInputEditText password2 = (TextInputEditText) views[3];
		Button save = (Button) views[5];
		ImageView viewPassword1 = (ImageView) views[2];
		ImageView viewPassword2 = (ImageView) views[4];
		NestedScrollView tmpNestedScrollViewVariable0 = ((NestedScrollView) views[0]);
		tmpNestedScrollViewVariable0.setTag(null);

		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Called after the root is tagged, so the binding is complete before it is marked pending.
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
			dirtyFlags = 2L;
		}

		v0();
	}

	@Override
	public final boolean t0(int localFieldId, int fieldId, Object object) {
		// No observed field is registered, so every change report returns false.
		return false;
	}
}
