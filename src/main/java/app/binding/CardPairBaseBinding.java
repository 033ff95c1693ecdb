package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drarevio.user.utils.CornorLinearLayout;

/** Data-binding: Card pair. */
public abstract class CardPairBaseBinding extends ViewDataBinding {
	public final CornorLinearLayout bottomCard;

	public final TextView leftText;

	public final TextView rightText;

	public final CornorLinearLayout topCard;

	public final TextView topText;
	/**
	 * The order is top card, top text, bottom card, left, right. Same-typed neighbours can be
	 * swapped without a compile error.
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
}
