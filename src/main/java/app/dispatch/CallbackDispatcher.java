package app.dispatch;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.search.SearchView;
import com.drarevio.user.R;
import com.drarevio.user.cropper.CropImageActivity;
import com.drarevio.user.cropper.CropImageView;
import com.drarevio.user.model.CreateOrderData;
import com.drarevio.user.view.MainModel;
import com.drarevio.user.view.Payments;
import com.drarevio.user.view.bbps.ChooseMobileOperator;
import com.drarevio.user.view.bbps.MobileFetchBill;

import app.adapter.DialogClickListener;
import app.auth.ui.LoginFragment;
import app.auth.ui.OnBackAction;
import app.auth.ui.OnDismissAction;
import app.auth.ui.RegisterFragment;
import app.bbps.BillerNumberFragment;
import app.bbps.PaymentConfirmFragment;
import app.home.CheckoutErrorCloseAction;
import app.home.CheckoutFragment;
import app.home.DocumentCheckFragment;
import app.home.HomeFragment;
import app.home.MessageFragment;
import app.home.OffersFragment;
import app.home.OrderPaymentContinuation;
import app.home.PaymentResultAction;
import app.home.SrmInfoFragment;
import app.home.UserViewModel;
import app.home.WalletFragment;
import app.ids.ResourceIds;
import app.ui.AppUtils;
import app.ui.ProgressUtils;

import app.dispatch.d_2;

import f7.y_2;

import g3.n_2;

import j5.Task;
import j5.i_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import n3.l_2;

import o0.c0_2;
import o0.q0_2;
import o0.s_2;

import o3.q_2;

/**
 * One callback object serving several listener interfaces; {@link #kind} selects the behaviour
 * and {@link #target} is the object it acts on.
 */
public final class CallbackDispatcher implements p3.b_2.a_2, q_2.a_2, s_2, p0.d_2, d7.a_2, j5.a_2, androidx.activity.result.b_2, j5.d_2, androidx.lifecycle.s_2, SwipeRefreshLayout.f_2 {
    /**
     * Each method reads only the kinds it knows and treats every other kind as its default case. A
     * kind paired with the wrong method or target fails with a ClassCastException at the first
     * cast.
     */
    public final int kind;
    public final Object target;

    @Override public final Object apply(final Object o) {
        try {
            switch (kind) {
                case 0: {
                    final d_2 backend = (d_2) target;
                    final d_2.a_2 request = (d_2.a_2) o;
                    final URL url = request.a;
                    final String requestTag = l3.a_2.c("CctTransportBackend");
                    if (Log.isLoggable(requestTag, 4)) {
                        Log.i(requestTag, String.format("Making request to: %s", url));
                    }
                    final HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.g);
                    connection.setDoOutput(true);
                    // Redirects are not followed here. A 301, 302 or 307 is returned with its
                    // Location, so the caller chooses whether to resend.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    final String apiKey = request.c;
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // The request body is written gzip-compressed
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        backend.a.a(request.b, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        l3.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new d_2.b_2(500, null, 0L);
                    } catch (q7.b_2 | IOException e) {
                        l3.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new d_2.b_2(400, null, 0L);
                    }
                    // IOExceptions from this point on are not turned into status codes. They leave
                    // apply through the outer catch.
                    final int responseCode = connection.getResponseCode();
                    final String statusTag = l3.a_2.c("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", responseCode));
                    }
                    l3.a_2.a(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    l3.a_2.a(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // Redirects hand the new location back to the caller
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        final String location = connection.getHeaderField("Location");
                        // If a redirect has no Location header, new URL(null) throws
                        // MalformedURLException, which propagates out of apply.
                        return new d_2.b_2(responseCode, new URL(location), 0L);
                    }
                    if (responseCode != 200) {
                        // Any other non-200 status returns with no redirect and 0 as the
                        // next-request value. The response body is not read.
                        return new d_2.b_2(responseCode, null, 0L);
                    }
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream) : inputStream) {
                        final long nextRequestMillis = n_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
                        return new d_2.b_2(responseCode, null, nextRequestMillis);
                    }
                }
                case 5: {
                    final q_2 eventStore = (q_2) target;
                    final SQLiteDatabase database = (SQLiteDatabase) o;
                    // Both statements run on the database the caller supplies. The dropped-event
                    // rows are cleared first, then the upload time is set to eventStore.b.a().
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.b.a())
                            .execute();
                    return null;
                }
                default: {
                    final Map map = (Map) target;
                    final Cursor cursor = (Cursor) o;
                    // Column 0 is the grouping key, and columns 1 and 2 form each entry. Sets are
                    // created lazily and reused across calls, so rows are added to whatever the
                    // map already holds.
                    while (cursor.moveToNext()) {
                        final long id = cursor.getLong(0);
                        Set set = (Set) map.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(id, set);
                        }
                        set.add(new q_2.b_2(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions (IOException, MalformedURLException and so on) are rethrown as
            // they are, not wrapped, so callers of apply can still catch them by type.
            throw sneakyThrow(thrown);
        }
    }

    @Override public final Object b(final Task task) throws IOException {
        switch (kind) {
            case 10: {
                if (task.n()) {
                    final y_2 report = (y_2) task.j();
                    final l4.a_2 logger = l4.a_2.l;
                    logger.L("Crashlytics report successfully enqueued to DataTransport: " + report.c());
                    // Success is reported even when the file cannot be deleted. A failed delete is
                    // only logged.
                    final File reportFile = report.b();
                    if (reportFile.delete()) {
                        logger.L("Deleted report file: " + reportFile.getPath());
                    }
                    else {
                        logger.G0("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                    }
                    return true;
                }
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.i());
                return false;
            }
            case 11: {
                ((CountDownLatch) target).countDown();
                return null;
            }
            case 12: {
                final i_2 completionSource = (i_2) target;
                if (task.n()) {
                    completionSource.d(task.j());
                }
                else {
                    final Exception e = task.i();
                    // A failed task is expected to carry an exception. If it has none, this throws
                    // instead of leaving the completion source unset.
                    Objects.requireNonNull(e);
                    completionSource.c(e);
                }
                return null;
            }
            default: {
                final Bundle bundle = (Bundle) task.k();
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                String token = bundle.getString("registration_id");
                // A missing registration_id falls back to the "unregistered" value, which is
                // returned as the token in the same way.
                if (token == null) {
                    token = bundle.getString("unregistered");
                    if (token == null) {
                        final String error = bundle.getString("error");
                        // "RST" gets its own message. Any other error string becomes the exception
                        // message, and a bundle with none of the three keys is treated as the
                        // service being unavailable.
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return token;
            }
        }
    }

    public final Object c() {
        ((SQLiteDatabase) target).beginTransaction();
        return null;
    }

    @Override public final void d(final Object o) {
        switch (kind) {
            case 14: {
                final CropImageActivity activity = (CropImageActivity) target;
                final Uri cameraImageUri = activity.cameraImageUri;
                // With no camera image the activity finishes with result code 0 (RESULT_CANCELED).
                // Otherwise the camera image becomes the image to crop.
                if (cameraImageUri == null) {
                    activity.setResult(0);
                    activity.finish();
                }
                else {
                    activity.imageUri = cameraImageUri;
                    final CropImageView view = (CropImageView) activity._$_findCachedViewById(ResourceIds.cropImageView);
                    if (view != null) {
                        view.setImageUriAsync(activity.imageUri);
                    }
                }
                return;
            }
            case 21: {
                final CheckoutFragment checkoutFragment = (CheckoutFragment) target;
                final androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                // The data intent and its "message" extra must be present for every result code.
                // Both are checked before the code is tested, so a result without them throws.
                final Intent data = Objects.requireNonNull(result.b);
                final String message = Objects.requireNonNull(data.getStringExtra("message"));
                // -1 is RESULT_OK. Only then are paymentId and signature required and sent, along
                // with both order ids and the user id.
                if (result.a == -1) {
                    final String paymentId = Objects.requireNonNull(data.getStringExtra("paymentId"));
                    final String signature = Objects.requireNonNull(data.getStringExtra("signature"));
                    final g8.q_2 body = new g8.q_2();
                    final CreateOrderData createOrder = checkoutFragment.createOrder;
                    body.f("order_id", createOrder.getOrder_id());
                    body.f("orderid", checkoutFragment.createOrder.getOrderid());
                    body.f("payment_id", paymentId);
                    body.f("signature", signature);
                    final UserViewModel model = checkoutFragment.getModel();
                    final PaymentResultAction onResult = new PaymentResultAction(checkoutFragment);
                    body.f("uid", model.user.getId());
                    // The loading flag is raised before the request is launched, so the progress
                    // state covers the whole call.
                    model.loading.i(Boolean.TRUE);
                    v6.a_2.B(l4.a_2.T(model), null, new OrderPaymentContinuation(body, model, onResult, null), 3);
                }
                else {
                    final Context context = checkoutFragment.W();
                    final CheckoutErrorCloseAction onClose = CheckoutErrorCloseAction.INSTANCE;
                    final Dialog dialog = AppUtils.createDialog(context, R.layout.alert_error_dialog);
                    // Not cancelable, so the back key and outside taps cannot dismiss the dialog.
                    // Only the close view's listener acts on it.
                    dialog.setCancelable(false);
                    final TextView messageView = (TextView) dialog.findViewById(R.id.msg);
                    ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, onClose));
                    messageView.setText(AppUtils.formatMessage(message));
                    dialog.show();
                }
                return;
            }
            default: {
                final WalletFragment walletFragment = (WalletFragment) target;
                final androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                // Any code other than RESULT_OK is ignored. On success the returned "url" extra is
                // opened with ACTION_VIEW.
                if (result.a == -1) {
                    final Intent data = Objects.requireNonNull(result.b);
                    final String url = Objects.requireNonNull(data.getStringExtra("url"));
                    walletFragment.a0(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                }
                return;
            }
        }
    }

    /**
     * Pull-to-refresh handler. The kind chooses which screen reloads: 23, 24 or 26, and the home
     * dashboard count for every other kind.
     */
    @Override public final void e() {
        switch (kind) {
            case 23: {
                ((SrmInfoFragment) target).loadSrmUser();
                return;
            }
            case 24: {
                ((MessageFragment) target).getModel().loadMessages();
                return;
            }
            case 26: {
                ((OffersFragment) target).getModel().loadOffers();
                return;
            }
            default: {
                ((HomeFragment) target).loadDashCount();
                return;
            }
        }
    }

    @Override public final Object execute() {
        switch (kind) {
            case 1:
                return ((o3.d_2) target).g();
            case 2:
                ((l_2) target).i.d();
                return null;
            default: {
                final n3.n_2 scheduler = (n3.n_2) target;
                // Calls scheduler.c.b with 1 for every context returned by scheduler.b.A().
                for (h3.s_2 transportContext : scheduler.b.A()) {
                    scheduler.c.b(transportContext, 1);
                }
                return null;
            }
        }
    }

    @Override public final void f(final Bundle bundle) {
        ((b7.b_2) target).a.f(bundle);
    }

    /**
     * Kinds 16 to 22 pass the Boolean straight to the progress indicator. Kind 28 and the default
     * show an error dialog.
     */
    @Override public final void h(final Object o) {
        switch (kind) {
            case 16: {
                final Payments payments = (Payments) target;
                ProgressUtils.showProgress(payments, (Boolean) o);
                return;
            }
            case 17: {
                final BillerNumberFragment fragment = (BillerNumberFragment) target;
                final Context context = fragment.W();
                ProgressUtils.showProgress(context, (Boolean) o);
                return;
            }
            case 18: {
                final ChooseMobileOperator fragment = (ChooseMobileOperator) target;
                final Context context = fragment.W();
                ProgressUtils.showProgress(context, (Boolean) o);
                return;
            }
            case 19: {
                final MobileFetchBill fragment = (MobileFetchBill) target;
                final Context context = fragment.W();
                ProgressUtils.showProgress(context, (Boolean) o);
                return;
            }
            case 20: {
                final PaymentConfirmFragment fragment = (PaymentConfirmFragment) target;
                final Context context = fragment.W();
                ProgressUtils.showProgress(context, (Boolean) o);
                return;
            }
            case 22: {
                final DocumentCheckFragment fragment = (DocumentCheckFragment) target;
                final FragmentActivity activity = fragment.U();
                ProgressUtils.showProgress(activity, (Boolean) o);
                return;
            }
            case 28: {
                final RegisterFragment registerFragment = (RegisterFragment) target;
                final String message = (String) o;
                // A null or empty message shows nothing. This lets the observer receive a cleared
                // message without opening a dialog.
                if (message != null && message.length() != 0) {
                    final Context context = registerFragment.W();
                    final OnBackAction onClose = OnBackAction.INSTANCE;
                    final Dialog dialog = AppUtils.createDialog(context, R.layout.alert_error_dialog);
                    dialog.setCancelable(false);
                    final TextView messageView = (TextView) dialog.findViewById(R.id.msg);
                    ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, onClose));
                    messageView.setText(AppUtils.formatMessage(message));
                    dialog.show();
                }
                return;
            }
            default: {
                final LoginFragment loginFragment = (LoginFragment) target;
                final String message = (String) o;
                // Same as kind 28 but closes with OnDismissAction. Null or empty messages are
                // ignored.
                if (message != null && message.length() != 0) {
                    final Context context = loginFragment.W();
                    final OnDismissAction onClose = OnDismissAction.INSTANCE;
                    final Dialog dialog = AppUtils.createDialog(context, R.layout.alert_error_dialog);
                    dialog.setCancelable(false);
                    final TextView messageView = (TextView) dialog.findViewById(R.id.msg);
                    ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, onClose));
                    messageView.setText(AppUtils.formatMessage(message));
                    dialog.show();
                }
                return;
            }
        }
    }

    @Override
    public final void onComplete(final Task task) {
        final MainModel mainModel = (MainModel) target;
        // The token is saved only on success. A failed task leaves the previously stored
        // "device_token" unchanged.
        if (task.n()) {
            final String token = (String) task.j();
            mainModel.prefs.saveString("device_token", token);
        }
    }

    @Override public final void onTouchExplorationStateChanged(final boolean enabled) {
        final q6.l_2 layout = (q6.l_2) target;
        final TextView editText = layout.h;
        // Acts only when an edit text exists and its input type is 0 (TYPE_NULL, not typeable). It
        // passes 2 while touch exploration is enabled and 1 otherwise.
        if (editText != null && editText.getInputType() == 0) {
            c0_2.d_2.s(layout.d, enabled ? 2 : 1);
        }
    }

    /**
     * The kind must match the interface method that will be called, and target must be the type
     * that kind casts it to.
     */
    public CallbackDispatcher(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final q0_2 a(final View view, final q0_2 insets) {
        SearchView.a((SearchView) target, insets);
        // The insets are returned unchanged, so they are not consumed and later listeners still
        // receive them.
        return insets;
    }

    // Rethrows checked exceptions from apply without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
