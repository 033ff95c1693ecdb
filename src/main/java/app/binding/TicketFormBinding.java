/*
 * Binds a ticket form under a LinearLayout root: a back button, type, order id, subject and
 * description inputs with their input layouts, a word count text, an image in a card with a close
 * button, an attachment row and a save button. After the super call, the constructor maps sixteen
 * slots, casts each to its widget type, clears the root's tag and stores the binding on the root.
 * Pending state is one value: q0 sets it to 2 and calls v0, o0 reports whether it is nonzero, and
 * l0 clears it without updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drarevio.user.R;

import app.home.DateRangeViewModel;

/** Data-binding: Ticket form. */
public final class TicketFormBinding extends TicketFormBaseBinding {
	/**
	 * The ids map to slots 1 through 15 and slot 0 is the root, which gives the 16 passed to
	 * mapBindings.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags = -1;

	static {
		viewIds.put(R.id.back, 1);
		viewIds.put(R.id.etTypeLay, 2);
		viewIds.put(R.id.stype, 3);
		viewIds.put(R.id.typeInputLay, 4);
		viewIds.put(R.id.orderIdInput, 5);
		viewIds.put(R.id.subjectInputLay, 6);
		viewIds.put(R.id.title, 7);
		viewIds.put(R.id.descriptionLay, 8);
		viewIds.put(R.id.description, 9);
		viewIds.put(R.id.wordCount, 10);
		viewIds.put(R.id.imageLay, 11);
		viewIds.put(R.id.image, 12);
		viewIds.put(R.id.close, 13);
		viewIds.put(R.id.attachment, 14);
		viewIds.put(R.id.save, 15);
	}

	public TicketFormBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		// The array is built after the super call, so none of these views reaches the base class.
		Object[] views = mapBindings(bindingComponent, root, 16, null, viewIds);

		// Each cast checks the widget type when the binding is built; changing one of these views'
		// types in the layout makes construction fail with ClassCastException.
		LinearLayout attachment = (LinearLayout) views[14];
		ImageView back = (ImageView) views[1];
		ImageView close = (ImageView) views[13];
		TextInputEditText description = (TextInputEditText) views[9];
		TextInputLayout descriptionLay = (TextInputLayout) views[8];
		FrameLayout etTypeLay = (FrameLayout) views[2];
		ImageView image = (ImageView) views[12];
		MaterialCardView imageLay = (MaterialCardView) views[11];
		TextInputEditText orderIdInput = (TextInputEditText) views[5];
		Button save = (Button) views[15];
		TextInputEditText stype = (TextInputEditText) views[3];
		TextInputLayout subjectInputLay = (TextInputLayout) views[6];
		TextInputEditText title = (TextInputEditText) views[7];
		TextInputLayout typeInputLay = (TextInputLayout) views[4];
		TextView wordCount = (TextView) views[10];
		LinearLayout tmpLinearLayoutVariable0 = ((LinearLayout) views[0]);
		// Only the root's tag is cleared; the other fifteen views are found by id.
		tmpLinearLayoutVariable0.setTag(null);

		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Called last, so the binding is fully built and stored on the root before it is marked
		// pending.
		q0();
	}

	@Override
	public final void l0() {
		synchronized (this) {
			// Clears pending state without touching any view, so o0 returns false afterwards.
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
			// Any nonzero value counts as pending; this class uses 2.
			dirtyFlags = 2L;
		}

		v0();
	}

	@Override
	public final void setTicketForm(DateRangeViewModel ticketForm) {
	}

	@Override
	public final boolean t0(int localFieldId, int fieldId, Object object) {
		// No observed field is registered, so every change report returns false.
		return false;
	}
}
