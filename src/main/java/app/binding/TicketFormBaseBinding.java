/*
 * Abstract base for a ticket form binding that receives a DateRangeViewModel through setTicketForm
 * and accepts no variable by id.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.DateRangeViewModel;

/** Data-binding: Ticket form. */
public abstract class TicketFormBaseBinding extends ViewDataBindingBridge {
	public abstract void setTicketForm(DateRangeViewModel ticketForm);

	public TicketFormBaseBinding(Object bindingComponent, View root) {
		super(0, root, bindingComponent);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
