package app.bbps;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drarevio.user.model.bbps.BillingService;

/**
 * Clicks on a billing receipt's service section. Built as (fragment, service) it copies the
 * transaction id to the clipboard; built as (service, fragment) it opens the receipt (invoice
 * download) in the app that handles its address.
 */
public final class ServiceClickListener2 implements View.OnClickListener {
    public final BillingInfoFragment fragment;
    public final BillingService service;
    public final boolean download;

    public ServiceClickListener2(BillingInfoFragment fragment, BillingService service) {
        this.fragment = fragment;
        this.service = service;
        this.download = false;
    }

    public ServiceClickListener2(BillingService service, BillingInfoFragment fragment) {
        this.fragment = fragment;
        this.service = service;
        this.download = true;
    }

    @Override
    public final void onClick(View view) {
        if (download) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(service.getReceipt())));
        } else {
            ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // "key" is only the clip label; the copied text is the transaction id.
            clipboard.setPrimaryClip(ClipData.newPlainText("key", service.getTxnid()));
        }
    }
}
