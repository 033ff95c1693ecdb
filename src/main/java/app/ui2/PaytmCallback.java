/*
 * Each callback ends in exactly one call on the Payments screen given to the constructor. The
 * response path copies the whole bundle into a JSON object. Every other path passes a text: either
 * a fixed one or the message or description the SDK supplies.
 */
package app.ui2;

import android.os.Bundle;

import com.drarevio.user.view.Payments;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Paytm transaction callback of Payments. A transaction response goes back to the caller as JSON
 * through finishWithResponse; a cancel or any error ends the screen through finishWithMessage.
 */
public final class PaytmCallback implements PaytmPaymentTransactionCallback {

    public final Payments payments;

    public PaytmCallback(final Payments payments) {
        this.payments = payments;
    }

    @Override
    public final void onTransactionResponse(final Bundle bundle) {
        // Built even when the bundle is null, so finishWithResponse then gets an empty JSON object
        // rather than nothing.
        final JSONObject response = new JSONObject();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                try {
                    // JSONObject.wrap turns each bundle value into a JSON-ready value. A key whose
                    // put throws is logged and left out, and the loop goes on with the others.
                    response.put(key, JSONObject.wrap(bundle.get(key)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        payments.finishWithResponse(response);
    }

    @Override
    public final void networkNotAvailable() {
        payments.finishWithMessage("Network not available");
    }

    @Override
    public final void onErrorProceed(final String message) {
        payments.finishWithMessage(message);
    }

    @Override
    public final void clientAuthenticationFailed(final String message) {
        payments.finishWithMessage(message);
    }

    @Override
    public final void someUIErrorOccurred(final String message) {
        payments.finishWithMessage(message);
    }

    @Override
    public final void onErrorLoadingWebPage(final int errorCode, final String description, final String failingUrl) {
        // Only the description reaches the screen; the error code and the failing URL are dropped.
        payments.finishWithMessage(description);
    }

    @Override
    public final void onBackPressedCancelTransaction() {
        payments.finishWithMessage("Transaction Cancelled");
    }

    @Override
    public final void onTransactionCancel(final String message, final Bundle bundle) {
        // The SDK's message and bundle are ignored. This cancel and the back-press cancel end with
        // the same fixed text.
        payments.finishWithMessage("Transaction Cancelled");
    }
}
