/*
 * Declares the ten view fields of the order_adapter layout: title, subtitle, amount, date, status
 * and note texts, an icon, a main card, and a footer card with its own text. The constructor
 * stores each argument in the matching field, and inflate creates an instance from that layout
 * with DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

/** Data binding: Details. */
public abstract class DetailsBaseBinding extends ViewDataBindingBridge {
	public final TextView amountView;

	public final CornorLinearLayout cardLayout;

	public final TextView dateView;

	public final CornorLinearLayout footerCard;

	public final TextView footerView;

	public final ImageView iconView;

	public final TextView noteView;

	public final TextView statusView;

	public final TextView subtitleView;

	public final TextView titleView;
	/**
	 * The parameter order differs from the field order. Seven of the parameters are TextViews, so
	 * a caller that passes views in field order still compiles but binds the wrong views; follow
	 * this constructor's order.
	 */
	public DetailsBaseBinding(Object bindingComponent, View root, TextView titleView, CornorLinearLayout cardLayout, TextView subtitleView, TextView amountView, ImageView iconView, TextView dateView, TextView statusView, TextView noteView, CornorLinearLayout footerCard, TextView footerView) {
		super(0, root, bindingComponent);
		this.titleView = titleView;
		this.cardLayout = cardLayout;
		this.subtitleView = subtitleView;
		this.amountView = amountView;
		this.iconView = iconView;
		this.dateView = dateView;
		this.statusView = statusView;
		this.noteView = noteView;
		this.footerCard = footerCard;
		this.footerView = footerView;
	}

	public static final int noId = 0;

	public static DetailsBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
		// parent and attach are passed to inflateInternal unchanged, together with the layout id
		// and the default component.
		return inflateInternal(inflater, R.layout.order_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Always false, so this layout takes no binding variables by id.
		return false;
	}
}
