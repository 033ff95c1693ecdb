/*
 * Routes callbacks from several listener interfaces through one class: each instance fixes a kind
 * and a target in the constructor, and every callback switches on that kind and casts the target
 * to the type that branch expects. Task continuations count down a latch, copy a task's outcome
 * onto a completion source, or turn a messaging reply bundle into a token string. Activity results
 * either submit a checkout payment confirmation to the view model or open a wallet URL. LiveData
 * observers toggle loading indicators or show error dialogs, refresh callbacks reload fragment
 * data, and completion listeners store the device token in the session store.
 */
package app.dispatch;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.R;
import com.drarevio.user.model.CreateOrderData;
import com.drarevio.user.view.MainModel;
import com.drarevio.user.view.Payments;
import com.drarevio.user.view.bbps.ChooseMobileOperator;
import com.drarevio.user.view.bbps.MobileFetchBill;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonObject;

import app.adapter.DialogClickListener;
import app.auth.ui.LoginFragment;
import app.auth.ui.OnBackAction;
import app.auth.ui.OnDismissAction;
import app.auth.ui.RegisterFragment;
import app.bbps.BillerNumberFragment;
import app.bbps.PaymentConfirmFragment;
import app.home.CheckoutFragment;
import app.home.DocumentCheckFragment;
import app.home.HomeFragment;
import app.home.MessageFragment;
import app.home.NoOpUnitAction;
import app.home.OffersFragment;
import app.home.OrderPaymentContinuationKt;
import app.home.PaymentResultAction;
import app.home.SrmInfoFragment;
import app.home.UserViewModel;
import app.home.WalletFragment;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One callback object serving several listener interfaces; {@link #kind} selects the behaviour
 * and {@link #target} is the object it acts on. (The library-internal kinds that stood here are in
 * LibraryCallbackDispatcher.)
 */
public final class CallbackDispatcher implements Continuation<Object, Object>, ActivityResultCallback<ActivityResult>, OnCompleteListener, Observer<Object>, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Selects the branch in every callback; each switch ends in a default branch, so any kind not
     * listed there runs that callback's default behaviour.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; branches cast it without checks, so pairing a kind with
     * the wrong target type fails with ClassCastException only when the callback fires.
     */
    public final Object target;

    /**
     * Kinds 11 and 12 return null and only signal completion, while every other kind parses the
     * task's result and returns a token string or throws IOException.
     */
    @Override public final Object then(final Task<Object> task) throws IOException {
        switch (kind) {
            case 11: {
                ((CountDownLatch) target).countDown();
                return null;
            }
            case 12: {
                final TaskCompletionSource completionSource = (TaskCompletionSource) target;
                // Copies the task's outcome onto the completion source, so the source's task
                // finishes with the same result or exception.
                if (task.isSuccessful()) {
                    completionSource.setResult(task.getResult());
                }
                else {
                    final Exception e = task.getException();
                    // A failed task is expected to carry an exception; requireNonNull throws a
                    // NullPointerException here rather than passing null to setException.
                    Objects.requireNonNull(e);
                    completionSource.setException(e);
                }
                return null;
            }
            default: {
                // getResult(IOException.class) rethrows an IOException failure as it is; any other
                // failure surfaces as RuntimeExecutionException.
                final Bundle bundle = (Bundle) task.getResult(IOException.class);
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // Keys are tried in order: registration_id, then unregistered, then error. For
                // example, a bundle holding only error "RST" throws INSTANCE_ID_RESET, another
                // error value is thrown as its own message, and a bundle with none of the three
                // keys is logged and reported as SERVICE_NOT_AVAILABLE.
                String token = bundle.getString("registration_id");
                if (token == null) {
                    token = bundle.getString("unregistered");
                    if (token == null) {
                        final String error = bundle.getString("error");
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        // The new Throwable only records the current stack trace in the log and is
                        // never thrown.
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return token;
            }
        }
    }

    @Override public final void onActivityResult(final ActivityResult result) {
        switch (kind) {
            case 21: {
                final CheckoutFragment checkoutFragment = (CheckoutFragment) target;
                // The data intent and the message extra are required even when the payment failed;
                // a result with no intent throws before the result code is checked.
                final Intent data = Objects.requireNonNull(result.getData());
                final String message = Objects.requireNonNull(data.getStringExtra("message"));
                // -1 is Activity.RESULT_OK; only then are the payment id and signature read and
                // submitted.
                if (result.getResultCode() == -1) {
                    final String paymentId = Objects.requireNonNull(data.getStringExtra("paymentId"));
                    final String signature = Objects.requireNonNull(data.getStringExtra("signature"));
                    final JsonObject body = new JsonObject();
                    final CreateOrderData createOrder = checkoutFragment.createOrder;
                    // The request body carries both order identifiers from the created order, the
                    // payment id, the signature and the user id.
                    body.addProperty("order_id", createOrder.getOrder_id());
                    body.addProperty("orderid", checkoutFragment.createOrder.getOrderid());
                    body.addProperty("payment_id", paymentId);
                    body.addProperty("signature", signature);
                    final UserViewModel model = checkoutFragment.getModel();
                    final PaymentResultAction onResult = new PaymentResultAction(checkoutFragment);
                    body.addProperty("uid", model.user.getId());
                    // The loading flag is posted before the request starts, so observers show
                    // progress while the request runs; viewModelScope cancels the launched
                    // coroutine if the view model is cleared.
                    model.loading.postValue(Boolean.TRUE);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> OrderPaymentContinuationKt.orderPaymentContinuation(body, model, onResult, continuation));
                }
                else {
                    final Context context = checkoutFragment.requireContext();
                    final NoOpUnitAction onClose = NoOpUnitAction.INSTANCE;
                    // Any result other than OK shows the returned message in an error dialog that
                    // cannot be cancelled and closes only through the close icon, which is wired
                    // with a no-op close action.
                    final Dialog dialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
                    dialog.setCancelable(false);
                    final TextView messageView = (TextView) dialog.findViewById(R.id.msg);
                    ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, onClose));
                    // The message is rendered as HTML, so markup in it is shown formatted rather
                    // than as raw text.
                    messageView.setText(ConstantsKt.fromHtml(message));
                    dialog.show();
                }
                return;
            }
            default: {
                final WalletFragment walletFragment = (WalletFragment) target;
                // Non-OK wallet results are ignored; an OK result must carry a url extra, which is
                // opened with ACTION_VIEW.
                if (result.getResultCode() == -1) {
                    final Intent data = Objects.requireNonNull(result.getData());
                    final String url = Objects.requireNonNull(data.getStringExtra("url"));
                    walletFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                }
                return;
            }
        }
    }

    /**
     * Kinds 23, 24 and 26 reload their fragment's data; any other kind treats the target as
     * HomeFragment.
     */
    @Override public final void onRefresh() {
        switch (kind) {
            case 23: {
                ((SrmInfoFragment) target).loadSrmUser();
                return;
            }
            case 24: {
                ((MessageFragment) target).getModel().fetchPushNotifications();
                return;
            }
            case 26: {
                ((OffersFragment) target).getModel().offerimage();
                return;
            }
            default: {
                ((HomeFragment) target).loadDashCount();
                return;
            }
        }
    }

    /**
     * Kinds 16 to 20 and 22 cast the observed value to Boolean for the loading indicator; kind 28
     * and the default treat it as an error message string.
     */
    @Override public final void onChanged(final Object o) {
        switch (kind) {
            case 16: {
                final Payments payments = (Payments) target;
                // Payments is passed directly as the context, while the fragment branches below
                // pass their own context.
                AppUtils.setLoading(payments, (Boolean) o);
                return;
            }
            case 17: {
                final BillerNumberFragment fragment = (BillerNumberFragment) target;
                final Context context = fragment.requireContext();
                AppUtils.setLoading(context, (Boolean) o);
                return;
            }
            case 18: {
                final ChooseMobileOperator fragment = (ChooseMobileOperator) target;
                final Context context = fragment.requireContext();
                AppUtils.setLoading(context, (Boolean) o);
                return;
            }
            case 19: {
                final MobileFetchBill fragment = (MobileFetchBill) target;
                final Context context = fragment.requireContext();
                AppUtils.setLoading(context, (Boolean) o);
                return;
            }
            case 20: {
                final PaymentConfirmFragment fragment = (PaymentConfirmFragment) target;
                final Context context = fragment.requireContext();
                AppUtils.setLoading(context, (Boolean) o);
                return;
            }
            case 22: {
                final DocumentCheckFragment fragment = (DocumentCheckFragment) target;
                // This branch hands the hosting activity to setLoading instead of the fragment's
                // context.
                final FragmentActivity activity = fragment.requireActivity();
                AppUtils.setLoading(activity, (Boolean) o);
                return;
            }
            case 28: {
                final RegisterFragment registerFragment = (RegisterFragment) target;
                final String message = (String) o;
                // Null or empty messages show nothing, so posting an empty string does not open a
                // dialog.
                if (message != null && message.length() != 0) {
                    final Context context = registerFragment.requireContext();
                    // The register dialog closes through OnBackAction and the login dialog through
                    // OnDismissAction; otherwise both build the same error dialog as the checkout
                    // branch.
                    final OnBackAction onClose = OnBackAction.INSTANCE;
                    final Dialog dialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
                    dialog.setCancelable(false);
                    final TextView messageView = (TextView) dialog.findViewById(R.id.msg);
                    ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, onClose));
                    messageView.setText(ConstantsKt.fromHtml(message));
                    dialog.show();
                }
                return;
            }
            default: {
                final LoginFragment loginFragment = (LoginFragment) target;
                final String message = (String) o;
                if (message != null && message.length() != 0) {
                    final Context context = loginFragment.requireContext();
                    final OnDismissAction onClose = OnDismissAction.INSTANCE;
                    final Dialog dialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
                    dialog.setCancelable(false);
                    final TextView messageView = (TextView) dialog.findViewById(R.id.msg);
                    ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, onClose));
                    messageView.setText(ConstantsKt.fromHtml(message));
                    dialog.show();
                }
                return;
            }
        }
    }

    /**
     * No switch on kind here: any instance used as a completion listener treats its target as
     * MainModel.
     */
    @Override
    public final void onComplete(final Task task) {
        final MainModel mainModel = (MainModel) target;
        // A failed task leaves any previously stored device token unchanged.
        if (task.isSuccessful()) {
            final String token = (String) task.getResult();
            mainModel.sessionStore.put("device_token", token);
        }
    }

    /**
     * Kind and target are stored without validation; a mismatch shows up only when a callback
     * casts the target.
     */
    public CallbackDispatcher(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
}
