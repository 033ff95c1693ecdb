/*
 * Turns an order detail response into the order detail screen's content. On status 0 it fills the
 * product name, image, rupee-prefixed prices, ETA, HTML description and invoice row, and stores
 * the invoice link in the owner's invoiceUrl. It then resets a four-step progress tracker
 * (payment, awaited, processing, complete) to inactive and lights steps according to the
 * response's status flags. Any other status shows a non-cancelable error dialog with the response
 * message. Views are reached through the owner's findCachedView, so the handler must run while the
 * owner's view exists.
 */
package app.order;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.drarevio.user.model.OrderDetailData;
import com.drarevio.user.model.OrderDetailResult;
import com.drarevio.user.model.Status;

import app.adapter.DialogClickListener;
import app.ids.ResourceIds;
import app.ui.ConstantsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderDetailHandler extends Lambda<Unit> implements Function1<OrderDetailResult, Unit> {
    /**
     * The fragment whose views and invoiceUrl this handler updates.
     */
    public final OrderDetailFragment owner;

    public OrderDetailHandler(OrderDetailFragment orderDetailFragment) {
        super(1);
        this.owner = orderDetailFragment;
    }

    @Override
    public Unit invoke(OrderDetailResult orderDetailResult) {
        // A null result throws here, before any view is touched.
        Intrinsics.checkNotNullParameter(orderDetailResult, "it");


        // Only status 0 counts as success; every other value takes the error dialog branch.
        if (orderDetailResult.getStatus() == 0) {
            // Data retrieved successfully
            com.drarevio.user.model.OrderDetailData data = orderDetailResult.getData();

            // Show main layout
            ((NestedScrollView) owner.findCachedView(ResourceIds.mainLayout)).setVisibility(android.view.View.VISIBLE);
            ((LinearLayout) owner.findCachedView(ResourceIds.downloadInvoice)).setVisibility(android.view.View.VISIBLE);
            ((TextView) owner.findCachedView(ResourceIds.productName)).setText(data.getName());

            // Load product image
            ImageView productImage = (ImageView) owner.findCachedView(ResourceIds.productImage);
            // findCachedView returns null for an id it cannot find, and this check then fails fast
            // with the view's name before loadImage uses it.
            Intrinsics.checkNotNullExpressionValue(productImage, "productImage");
            ConstantsKt.loadImage(productImage, data.getImg());

            // Set pricing details
            ((TextView) owner.findCachedView(ResourceIds.basicPrice)).setText(Intrinsics.stringPlus("₹", data.getSale_price()));
            ((TextView) owner.findCachedView(ResourceIds.gstOnProduct)).setText(Intrinsics.stringPlus("₹", data.getGst()));
            ((TextView) owner.findCachedView(ResourceIds.productTotalPrice)).setText(Intrinsics.stringPlus("₹", data.getTotal_price()));

            // ETA
            ((TextView) owner.findCachedView(ResourceIds.deliveryTime)).setText(data.getEta());

            // Order description
            ((TextView) owner.findCachedView(ResourceIds.orderDescription))
                    .setText(ConstantsKt.fromHtml(data.getOrderview().getText()));

            // Invoice handling
            String invoice = data.getInvoice();
            // Null and empty invoices are treated alike: the download row is hidden and invoiceUrl
            // becomes empty, so the owner keeps no link from an earlier response. Otherwise the
            // row is shown and the link is stored.
            if (invoice == null || invoice.length() == 0) {
                owner.invoiceUrl = "";
                ((LinearLayout) owner.findCachedView(ResourceIds.downloadInvoice)).setVisibility(android.view.View.GONE);
            } else {
                ((LinearLayout) owner.findCachedView(ResourceIds.downloadInvoice)).setVisibility(android.view.View.VISIBLE);
                owner.invoiceUrl = data.getInvoice();
            }

            // Default payment UI
            ((ImageView) owner.findCachedView(ResourceIds.paymentIcon)).setImageResource(com.drarevio.user.R.drawable.order_unchecked);
            // Every step is reset to the inactive icon, line and text color before the flags are
            // read. The handler can run again on refresh over views that still show the previous
            // response, and without the reset a step lit before would stay lit.
            TextView paymentText = (TextView) owner.findCachedView(ResourceIds.paymentText);
            Intrinsics.checkNotNullExpressionValue(paymentText, "paymentText");
            ConstantsKt.setTextColorFromString(paymentText, "#3325233C");

            // Default awaited UI
            ((ImageView) owner.findCachedView(ResourceIds.awaitedLine)).setImageResource(com.drarevio.user.R.drawable.order_inacive_line);
            ((ImageView) owner.findCachedView(ResourceIds.awaitedIcon)).setImageResource(com.drarevio.user.R.drawable.order_unchecked);
            TextView awaitedText = (TextView) owner.findCachedView(ResourceIds.awaitedText);
            Intrinsics.checkNotNullExpressionValue(awaitedText, "awaitedText");
            ConstantsKt.setTextColorFromString(awaitedText, "#3325233C");

            // Default processing UI
            ((ImageView) owner.findCachedView(ResourceIds.proceesingIcon)).setImageResource(com.drarevio.user.R.drawable.order_unchecked);
            ((ImageView) owner.findCachedView(ResourceIds.proceesingLine)).setImageResource(com.drarevio.user.R.drawable.order_inacive_line);
            TextView proceesingText = (TextView) owner.findCachedView(ResourceIds.processingText);
            Intrinsics.checkNotNullExpressionValue(proceesingText, "processingText");
            ConstantsKt.setTextColorFromString(proceesingText, "#3325233C");

            // Default completion UI
            ((ImageView) owner.findCachedView(ResourceIds.completeLine)).setImageResource(com.drarevio.user.R.drawable.order_inacive_line);
            ((ImageView) owner.findCachedView(ResourceIds.completeIcon)).setImageResource(com.drarevio.user.R.drawable.order_unchecked);
            TextView completeText = (TextView) owner.findCachedView(ResourceIds.completeText);
            Intrinsics.checkNotNullExpressionValue(completeText, "completeText");
            ConstantsKt.setTextColorFromString(completeText, "#3325233C");

            // Update UI based on status flags
            com.drarevio.user.model.Status status = data.getOrderview().getStatus();

            // Each flag marks its own step done, puts a checked icon and active line on the next
            // step, and gives its own label the active color. The blocks run in step order, so a
            // later flag upgrades the next step's checked icon to done. Example: with
            // PAYMENT_RECEIVED and DETAIL_AWAITED true, payment and awaited show done, processing
            // shows checked with an active line, and complete stays inactive.
            if (status.getPAYMENT_RECEIVED()) {
                ((ImageView) owner.findCachedView(ResourceIds.paymentIcon)).setImageResource(com.drarevio.user.R.drawable.payment_recived);
                ((ImageView) owner.findCachedView(ResourceIds.awaitedIcon)).setImageResource(com.drarevio.user.R.drawable.order_checked);
                ((ImageView) owner.findCachedView(ResourceIds.awaitedLine)).setImageResource(com.drarevio.user.R.drawable.order_active_line);
                TextView paymentTextReceived = (TextView) owner.findCachedView(ResourceIds.paymentText);
                Intrinsics.checkNotNullExpressionValue(paymentTextReceived, "paymentText");
                ConstantsKt.setTextColorFromString(paymentTextReceived, "#25233C");
            }

            // The flags are not forced to be cumulative: if only this flag is set, awaited shows
            // done while the payment step stays inactive.
            if (status.getDETAIL_AWAITED()) {
                ((ImageView) owner.findCachedView(ResourceIds.awaitedIcon)).setImageResource(com.drarevio.user.R.drawable.payment_recived);
                ((ImageView) owner.findCachedView(ResourceIds.proceesingIcon)).setImageResource(com.drarevio.user.R.drawable.order_checked);
                ((ImageView) owner.findCachedView(ResourceIds.proceesingLine)).setImageResource(com.drarevio.user.R.drawable.order_active_line);
                TextView awaitedTextActive = (TextView) owner.findCachedView(ResourceIds.awaitedText);
                Intrinsics.checkNotNullExpressionValue(awaitedTextActive, "awaitedText");
                ConstantsKt.setTextColorFromString(awaitedTextActive, "#25233C");
            }

            if (status.getPROCESSING()) {
                ((ImageView) owner.findCachedView(ResourceIds.proceesingIcon)).setImageResource(com.drarevio.user.R.drawable.payment_recived);
                ((ImageView) owner.findCachedView(ResourceIds.completeIcon)).setImageResource(com.drarevio.user.R.drawable.order_checked);
                ((ImageView) owner.findCachedView(ResourceIds.completeLine)).setImageResource(com.drarevio.user.R.drawable.order_active_line);
                TextView processingTextActive = (TextView) owner.findCachedView(ResourceIds.processingText);
                Intrinsics.checkNotNullExpressionValue(processingTextActive, "processingText");
                ConstantsKt.setTextColorFromString(processingTextActive, "#25233C");
            }

            // This is the last step, so there is no further step to mark; only its own icon and
            // label change.
            if (status.getCOMPLETED()) {
                ((ImageView) owner.findCachedView(ResourceIds.completeIcon)).setImageResource(com.drarevio.user.R.drawable.payment_recived);
                TextView completeTextActive = (TextView) owner.findCachedView(ResourceIds.completeText);
                Intrinsics.checkNotNullExpressionValue(completeTextActive, "completeText");
                ConstantsKt.setTextColorFromString(completeTextActive, "#25233C");
            }

        } else {
            // Error case: show alert dialog
            Context requireContext = owner.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

            // A null message throws at the following check, before the dialog is built.
            String message = orderDetailResult.getMessage();
            Intrinsics.checkNotNullParameter(requireContext, "context");
            Intrinsics.checkNotNullParameter(message, "message");

            NoOpAction clickAction = NoOpAction.INSTANCE;
            Intrinsics.checkNotNullParameter(clickAction, "click");

            // Same error dialog as the delivery status screen: it cannot be cancelled by back
            // press or outside touch, shows the message as HTML, and has its close icon wired with
            // NoOpAction as the action.
            Dialog dialog = ConstantsKt.createLoadingDialog(requireContext, com.drarevio.user.R.layout.alert_error_dialog);
            dialog.setCancelable(false);

            TextView msgView = (TextView) dialog.findViewById(com.drarevio.user.R.id.msg);
            ((ImageView) dialog.findViewById(com.drarevio.user.R.id.close))
                    .setOnClickListener(new DialogClickListener(15, dialog, clickAction));

            msgView.setText(ConstantsKt.fromHtml(message));
            dialog.show();
        }

        // Both branches return Unit; the work happens only through changes to the owner's views
        // and the dialog.
        return Unit.INSTANCE;
    }

}
