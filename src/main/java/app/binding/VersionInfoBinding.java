/*
 * Binds the splash layout: a container and a version name text in slots 1 and 2, under a
 * RelativeLayout root in slot 0. After the super call it maps the three slots, clears the root's
 * tag and stores itself on the root. q0 then sets pending state to 1 and calls v0; o0 and l0 check
 * and clear that state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.drarevio.user.R;

public final class VersionInfoBinding extends VersionInfoBaseBinding {
	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags = -1;

	static {
		viewIds.put(R.id.powerLay, 1);
		viewIds.put(R.id.version_name, 2);
	}

	public VersionInfoBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		// Three slots: two mapped ids plus the root.
		Object[] views = mapBindings(bindingComponent, root, 3, null, viewIds);

		LinearLayout powerLay = (LinearLayout) views[1];
		TextView versionName = (TextView) views[2];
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
			// Any nonzero value makes o0 report pending work until l0 resets it.
			dirtyFlags = 1L;
		}

		v0();
	}

	@Override
	public final boolean t0(int localFieldId, int fieldId, Object object) {
		return false;
	}

}
