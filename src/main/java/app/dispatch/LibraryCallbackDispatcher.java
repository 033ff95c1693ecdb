/*
 * Holds library callbacks in one object: kind picks the branch and target is the object that
 * branch acts on, cast without a check, so a target that does not match its kind throws
 * ClassCastException. apply posts a gzip-compressed JSON upload over HTTP and turns the answer
 * into a status, an optional redirect URL and a delay read from the body. It also clears
 * dropped-event rows and stamps the upload time on a SQLite database, or groups cursor rows into a
 * map of sets. The other methods start a database transaction, finish a camera pick, adjust a text
 * field for touch exploration and pass window insets on.
 */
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
 * The kinds of CallbackDispatcher that are library internals (Firebase DataTransport upload and
 * SQLite event store, Crashlytics report enqueue and breadcrumbs, the image cropper's camera
 * result, Material's dropdown end icon and SearchView insets), kept here as they were. Their
 * types are obfuscated or private in the served libraries and nothing in the app creates these
 * kinds, so this file stays out of the build.
 */
public final class LibraryCallbackDispatcher implements p3.b_2.a_2, q_2.a_2, s_2, p0.d_2, d7.a_2, j5.a_2, androidx.activity.result.b_2 {
    /**
     * Only apply, b, d and execute switch on kind; c, f, onTouchExplorationStateChanged and a
     * ignore it.
     */
    public final int kind;
    /**
     * The type expected here depends on kind, and the same holds for the argument that apply
     * receives.
     */
    public final Object target;

    public LibraryCallbackDispatcher(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every Throwable, checked IOExceptions included, leaves apply unchanged through sneakyThrow,
     * although apply declares none.
     */
    @Override public final Object apply(final Object o) {
        try {
            switch (kind) {
                case 0: {
                    final d_2 backend = (d_2) target;
                    final d_2.a_2 request = (d_2.a_2) o;
                    final URL url = request.a;
                    final String requestTag = l3.a_2.c("CctTransportBackend");
                    // Level 4 is Log.INFO, so the URL is only logged when INFO logging is on for
                    // that tag.
                    if (Log.isLoggable(requestTag, 4)) {
                        Log.i(requestTag, String.format("Making request to: %s", url));
                    }
                    final HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.g);
                    connection.setDoOutput(true);
                    // Automatic redirects are off so that 301, 302 and 307 reach the branch below
                    // and go back to the caller.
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
                        // Closing the resources in reverse order finishes the gzip stream, and
                        // with it its trailer, before the connection stream. ConnectException and
                        // UnknownHostException are IOExceptions, so they must be caught first:
                        // they map to 500, and any other write or encoding failure maps to 400.
                        backend.a.a(request.b, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        l3.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new d_2.b_2(500, null, 0L);
                    } catch (q7.b_2 | IOException e) {
                        l3.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new d_2.b_2(400, null, 0L);
                    }
                    // The response code is only known after the request has been sent and the
                    // status has arrived.
                    final int responseCode = connection.getResponseCode();
                    final String statusTag = l3.a_2.c("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", responseCode));
                    }
                    l3.a_2.a(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    l3.a_2.a(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // Redirects hand the new location back to the caller
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        // A redirect returns its status together with the Location header as a
                        // URL, and a zero delay.
                        final String location = connection.getHeaderField("Location");
                        return new d_2.b_2(responseCode, new URL(location), 0L);
                    }
                    // Any other status returns on its own, so a 503 comes back as (503, null, 0).
                    if (responseCode != 200) {
                        return new d_2.b_2(responseCode, null, 0L);
                    }
                    // The body is only decompressed when Content-Encoding is exactly "gzip"; any
                    // other value is read as plain text.
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream) : inputStream) {
                        // Only a 200 answer reaches this line, and only there is the third field
                        // of the result taken from the body.
                        final long nextRequestMillis = n_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
                        return new d_2.b_2(responseCode, null, nextRequestMillis);
                    }
                }
                case 5: {
                    final q_2 eventStore = (q_2) target;
                    final SQLiteDatabase database = (SQLiteDatabase) o;
                    // Both statements run on the database passed in, and nothing here opens a
                    // transaction around them.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The timestamp is joined into the SQL text as a number, not bound as a
                    // parameter.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.b.a())
                            .execute();
                    return null;
                }
                default: {
                    // Column 0 is the key and columns 1 and 2 make up one entry, so rows (7, x, y)
                    // and (7, u, v) leave the key 7 with a set of two entries. The set for a key
                    // is created the first time that key appears.
                    final Map map = (Map) target;
                    final Cursor cursor = (Cursor) o;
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
            // sneakyThrow always throws, so the throw here is never reached; it only lets the
            // compiler end the branch.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 10 returns true once the report is enqueued, even when its file can't be deleted, and
     * false when enqueueing failed.
     */
    @Override public final Object b(final Task task) throws IOException {
        switch (kind) {
            case 10: {
                if (task.n()) {
                    final y_2 report = (y_2) task.j();
                    final l4.a_2 logger = l4.a_2.l;
                    logger.L("Crashlytics report successfully enqueued to DataTransport: " + report.c());
                    final File reportFile = report.b();
                    // Whether the delete works only changes which log line is written.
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
            default:
                // The app's kinds of this method are in CallbackDispatcher.then(Task).
                return null;
        }
    }

    /**
     * A transaction opened here stays open until endTransaction is called on the same database.
     */
    public final Object c() {
        ((SQLiteDatabase) target).beginTransaction();
        return null;
    }

    /**
     * Kind 14 runs after a camera capture; with no camera URI it cancels and closes the activity,
     * and otherwise that URI becomes the image to crop.
     */
    @Override public final void d(final Object o) {
        switch (kind) {
            case 14: {
                final CropImageActivity activity = (CropImageActivity) target;
                final Uri cameraImageUri = activity.cameraImageUri;
                if (cameraImageUri == null) {
                    // Result code 0 is Activity.RESULT_CANCELED.
                    activity.setResult(0);
                    activity.finish();
                }
                else {
                    activity.imageUri = cameraImageUri;
                    // The crop view may be missing from the layout, in which case the URI is
                    // stored but no image loads.
                    final CropImageView view = (CropImageView) activity._$_findCachedViewById(ResourceIds.cropImageView);
                    if (view != null) {
                        view.setImageUriAsync(activity.imageUri);
                    }
                }
                return;
            }
            default:
                // The app's kinds of this method are in CallbackDispatcher.onActivityResult.
                return;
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

    @Override public final void onTouchExplorationStateChanged(final boolean enabled) {
        final q6.l_2 layout = (q6.l_2) target;
        final TextView editText = layout.h;
        // The mode only changes for a field whose input type is 0, which is InputType.TYPE_NULL
        // and means no typing.
        if (editText != null && editText.getInputType() == 0) {
            c0_2.d_2.s(layout.d, enabled ? 2 : 1);
        }
    }

    /**
     * The insets go to the SearchView and the same object is handed back to the caller.
     */
    @Override public final q0_2 a(final View view, final q0_2 insets) {
        SearchView.a((SearchView) target, insets);
        return insets;
    }

    // Rethrows checked exceptions from apply without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Inside the method T is erased, so the cast does no check; the caller infers T as an
        // unchecked exception type, which lets checked exceptions through without being declared.
        throw (T) thrown;
    }
}
