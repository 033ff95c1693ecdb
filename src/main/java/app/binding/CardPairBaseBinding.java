/*
 * Declares the view fields of the query_adapter layout: a top card with its text, and a bottom
 * card with a left and a right text. The constructor only stores the views it receives. inflate
 * creates an instance from that layout with DataBindingUtil's default component. The binding takes
 * no layout variables, because setVariable returns false for every id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

/** Data-binding: Card pair. */
public abstract class CardPairBaseBinding extends ViewDataBindingBridge {
	public final CornorLinearLayout bottomCard;

	public final TextView leftText;

	public final TextView rightText;

	public final CornorLinearLayout topCard;

	public final TextView topText;
	/**
	 * The views must be passed in this parameter order; three of the five are TextViews, so
	 * passing them in the wrong order would still compile.
	 */
	public CardPairBaseBinding(Object bindingComponent, View root, CornorLinearLayout topCard, TextView topText, CornorLinearLayout bottomCard, TextView leftText, TextView rightText) {
		super(0, root, bindingComponent);
		this.topCard = topCard;
		this.topText = topText;
		this.bottomCard = bottomCard;
		this.leftText = leftText;
		this.rightText = rightText;
	}

	public static final int noId = 0;

	public static CardPairBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
		return inflateInternal(inflater, R.layout.query_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
