/*
 * Consumes a cart detail result for the checkout screen. On status 0 it fills the summary views
 * with the product image, name, price, GST and delivery text, and makes the scroll content and
 * bottom bar visible. It also stores the computed total on the fragment. On any other status it
 * shows a non-cancelable error dialog whose close control is wired with a BackPressAction for the
 * fragment.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.drarevio.user.R;
import com.drarevio.user.model.CartData;
import com.drarevio.user.model.CartDetailResult;

import app.adapter.DialogClickListener;
import app.ids.ResourceIds;
import app.ui.ConstantsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartDetailHandler extends Lambda<Unit> implements Function1<CartDetailResult, Unit> {

    public final CheckoutFragment fragment;

    public CartDetailHandler(CheckoutFragment checkoutFragment) {
        super(1);
        this.fragment = checkoutFragment;
    }

    @Override
    public final Unit invoke(CartDetailResult cartDetailResult) {
        Intrinsics.checkNotNullParameter(cartDetailResult, "it");
        int status = cartDetailResult.getStatus();
        CheckoutFragment fragment = this.fragment;
        if (status == 0) {
            CartData data = cartDetailResult.getData();
            ImageView imageView = (ImageView) fragment.findViewCached(ResourceIds.image);
            Intrinsics.checkNotNullExpressionValue(imageView, "image");
            ConstantsKt.loadImage(imageView, data.getImg());
            ((TextView) fragment.findViewCached(ResourceIds.name)).setText(data.getName());
            fragment.showMessage("OrderSummary", data.getName());
            ((NestedScrollView) fragment.findViewCached(ResourceIds.mainLayout)).setVisibility(0);
            ((FrameLayout) fragment.findViewCached(ResourceIds.bottomlLay)).setVisibility(0);
            double gst = data.getGst();
            double gst2 = 0.0d;
            // GST is a percentage of the sale price
            if (gst > 0.0d) {
                // Example: a sale price of 1000 with gst 18 gives 1000*18/100 = 180 tax and a
                // total of 1180. A zero or negative gst leaves the tax at 0, and the total equals
                // the sale price.
                gst2 = (data.getSale_price() * data.getGst()) / 100;
            }
            // The total is written to the fragment field, not only displayed, so fragment code
            // that reads total later sees this result's value.
            fragment.total = data.getSale_price() + gst2;
            ((TextView) fragment.findViewCached(ResourceIds.price)).setText(ConstantsKt.formatRupee(data.getSale_price()));
            ((TextView) fragment.findViewCached(ResourceIds.total)).setText(ConstantsKt.formatRupee(fragment.total));
            ((TextView) fragment.findViewCached(ResourceIds.gst)).setText(ConstantsKt.formatRupee(gst2));
            ((TextView) fragment.findViewCached(ResourceIds.delivery)).setText(data.getDisplayeta());
        } else {
            Context context = fragment.requireContext();
            String message = cartDetailResult.getMessage();
            BackPressAction click = new BackPressAction(fragment);
            Dialog dialog = ConstantsKt.createDialog(context, R.layout.alert_error_dialog);
            // Back presses cannot cancel the dialog, so closing it goes through the close control
            // and the action passed with it.
            dialog.setCancelable(false);
            TextView msgView = (TextView) dialog.findViewById(R.id.msg);
            ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, click));
            msgView.setText(ConstantsKt.formatMessage(message));
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
