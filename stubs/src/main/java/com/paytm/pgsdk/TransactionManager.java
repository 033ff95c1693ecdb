/*
 * STAND-IN for the Paytm All-in-One SDK's com.paytm.pgsdk.TransactionManager (SDK not served on
 * Maven Central). No payment gateway can be reached from this build, so as a billing stand-in must,
 * every transaction ends unpaid: startTransaction answers the callback with onTransactionCancel
 * (posted to the main thread, as the real SDK reports after its own screen closes). Nothing is
 * charged and no success is ever reported.
 */
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TransactionManager {
    public static final String CANCEL_MESSAGE = "Transaction Cancelled";

    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;
    private boolean appInvokeEnabled = true;
    private String showPaymentUrl;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    public void setAppInvokeEnabled(boolean enabled) {
        this.appInvokeEnabled = enabled;
    }

    public void setShowPaymentUrl(String url) {
        this.showPaymentUrl = url;
    }

    public PaytmOrder getOrder() {
        return order;
    }

    public boolean isAppInvokeEnabled() {
        return appInvokeEnabled;
    }

    public String getShowPaymentUrl() {
        return showPaymentUrl;
    }

    public void startTransaction(Activity activity, int requestCode) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionCancel(CANCEL_MESSAGE, null));
    }
}
