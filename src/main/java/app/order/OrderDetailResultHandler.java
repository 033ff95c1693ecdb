/*
 * Callback given to the order-detail fetch of InvoiceFragment; it receives the OrderDetailResult
 * and updates the fragment. On status 0 it reveals the content and bottom bar, fills name, image,
 * prices and delivery estimate, and shows or hides the invoice button by whether an invoice is
 * present, keeping that invoice in pendingText for the click handler. Any other status opens a
 * non-cancellable error dialog whose close button leads on to openInvoiceResult. animateOnLoad
 * decides whether the redirect countdown starts.
 */
package app.order;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.adapter.DialogClickListener;
import app.ids.ResourceIds;

import app.ui.ConstantsKt;

import com.drarevio.user.R;
import com.drarevio.user.model.OrderDetailData;
import com.drarevio.user.model.OrderDetailResult;
import com.drarevio.user.utils.CornorLinearLayout;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderDetailResultHandler extends Lambda<Unit> implements Function1<OrderDetailResult, Unit> {
    /**
     * True starts the fragment's redirect timer on success; OrderRefreshCallback passes false so a
     * pull-to-refresh does not restart it.
     */
    public final boolean animateOnLoad;
    public final InvoiceFragment fragment;

    @Override
    public final Unit invoke(OrderDetailResult result) {
        Intrinsics.checkNotNullParameter(result, "it");
        int status = result.getStatus();
        InvoiceFragment fragment = this.fragment;
        if (status == 0) {
            if (this.animateOnLoad) {
                fragment.redirectTimer.start();
            }

            OrderDetailData data = result.getData();
            View target = fragment.findCachedView(ResourceIds.mainLayout);
            ((NestedScrollView) target).setVisibility(0);
            target = fragment.findCachedView(ResourceIds.bottomlLay);
            ((FrameLayout) target).setVisibility(0);
            Intrinsics.checkNotNullParameter(data, "data");
            target = fragment.findCachedView(ResourceIds.productName);
            ((TextView) target).setText((CharSequence) data.getName());
            ImageView productImage = (ImageView) fragment.findCachedView(ResourceIds.productImage);
            Intrinsics.checkNotNullExpressionValue(productImage, "productImage");
            ConstantsKt.loadImage(productImage, data.getImg());
            target = fragment.findCachedView(ResourceIds.basicPrice);
            ((TextView) target).setText((CharSequence) ("\u20b9" + data.getSale_price()));
            target = fragment.findCachedView(ResourceIds.gstOnProduct);
            ((TextView) target).setText((CharSequence) ("\u20b9" + data.getGst()));
            target = fragment.findCachedView(ResourceIds.productTotalPrice);
            ((TextView) target).setText((CharSequence) ("\u20b9" + data.getTotal_price()));
            target = fragment.findCachedView(ResourceIds.deliveryTime);
            ((TextView) target).setText((CharSequence) data.getEta());


            CharSequence invoice = (CharSequence) data.getInvoice();
            boolean noInvoice;
            // Both null and an empty string count as no invoice.
            if (invoice != null && invoice.length() != 0) {
                noInvoice = false;
            } else {
                noInvoice = true;
            }

            if (noInvoice) {
                target = fragment.findCachedView(ResourceIds.downloadInvoice);
                ((CornorLinearLayout) target).setVisibility(8);
                // pendingText is reset to empty so an earlier order's invoice is not reopened by
                // the click handler.
                fragment.pendingText = "";
            } else {
                target = fragment.findCachedView(ResourceIds.downloadInvoice);
                ((CornorLinearLayout) target).setVisibility(0);
                fragment.pendingText = data.getInvoice();
            }

        } else {
            Context context = fragment.requireContext();
            String message = result.getMessage();
            Intrinsics.checkNotNullParameter(message, "message");
            // Closing the message still goes on to the order.
            Function0<Unit> click = () -> {
                fragment.openInvoiceResult();
                return Unit.INSTANCE;
            };
            Intrinsics.checkNotNullParameter(click, "click");
            Dialog dialog = ConstantsKt.createDialog(context, R.layout.alert_error_dialog);
            // Not cancellable, so back press or an outside tap cannot dismiss it; the dialog
            // leaves only through its close button.
            dialog.setCancelable(false);
            TextView messageView = (TextView) dialog.findViewById(R.id.msg);
            ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, click));
            messageView.setText(ConstantsKt.formatMessage(message));
            dialog.show();
        }

        return Unit.INSTANCE;
    }

    public OrderDetailResultHandler(boolean animateOnLoad, InvoiceFragment fragment) {
        // super(1) records that this function takes one argument.
        super(1);
        this.animateOnLoad = animateOnLoad;
        this.fragment = fragment;
    }
}
