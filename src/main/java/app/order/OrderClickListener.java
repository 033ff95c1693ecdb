/*
 * Click handler for InvoiceFragment: kind 0 stops the redirect countdown, hides the redirect
 * notice and opens the stored invoice text in an AttachmentViewer, while any other kind opens the
 * invoice result right away.
 */
package app.order;

import app.ui.AttachmentViewer;
import android.view.View;
import android.widget.TextView;

import app.ids.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

public final class OrderClickListener implements View.OnClickListener {
    public final InvoiceFragment fragment;
    public final int kind;

    @Override
    public final void onClick(View view) {
        InvoiceFragment fragment = this.fragment;

        switch (this.kind) {
            case 0 -> {
                int initialIndex = InvoiceFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Cancelling first keeps the countdown from firing while the attachment is shown;
                // pendingText is filled by OrderDetailResultHandler and is empty when the order
                // has no invoice.
                fragment.redirectTimer.cancel();
                View redirect = fragment.findCachedView(ResourceIds.redirect);
                ((TextView) redirect).setVisibility(8);
                new AttachmentViewer().show(fragment.requireContext(), fragment.pendingText);
            }
            default -> {
                int initialIndex = InvoiceFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                fragment.openInvoiceResult();
            }
        }
    }

    public OrderClickListener(InvoiceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
