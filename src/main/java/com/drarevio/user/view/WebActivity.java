/*
 * Shows a page in an in-app WebView and picks how to reach it from the intent's "type" and "url"
 * extras. onCreate wires the view model's LiveData to observers. It then does one of three things:
 * hands link types to an outside app and closes, loads the "url" type directly through
 * setupWebView, or starts a view-model coroutine job with the stored user id for any other type.
 * When offline, a non-cancelable error dialog appears instead. The nested WebClient and
 * ChromeClient switch the WebView, progress bar and refresh spinner around each load, send
 * non-http links to other apps and route file-chooser requests through fileChooserLauncher. Views
 * are reached through findCachedView, which memoizes findViewById lookups in viewCache.
 */
package com.drarevio.user.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.model.DownloadWeb;
import com.google.gson.JsonObject;

import app.adapter.DialogClickListener;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ids.ResourceIds;

import app.ui.ConstantsKt;

import app.ui2.AlertViewModel;
import app.ui2.AxisBankJob;
import app.ui2.DownloadStartListener;
import app.ui2.RedirectOrErrorHandler;
import app.ui2.WebActivityCallbacks;
import app.ui2.WebActivityObserver;

public final class WebActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;
    public DownloadManager downloadManager;
    /**
     * Holds the page's pending file-chooser callback between onShowFileChooser and the launcher
     * result; a newer request first answers the older one with null.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public final ActivityResultLauncher<Intent> fileChooserLauncher;
    public AlertViewModel viewModel;
    public DownloadWeb downloadWeb;
    /**
     * onDestroy unregisters broadcastReceiver only when this is true, because unregistering a
     * receiver that was never registered throws IllegalArgumentException.
     */
    public boolean receiverRegistered;
    /**
     * Maps a view id (boxed Integer) to the View found for it; filled only by findCachedView and
     * only with non-null views.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap<>();
    public final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(@Nullable Context context, @Nullable Intent intent) {
            // A null intent compares as null against the action string, so it shows no toast and
            // does not throw.
            if (Intrinsics.areEqual("android.intent.action.DOWNLOAD_COMPLETE", intent != null ? intent.getAction() : null)) {
                ConstantsKt.showLongToast("Download Completed");
            }
        }
    };

    public WebActivity() {
        // Registered in the constructor because AndroidX requires registerForActivityResult before
        // the activity is started; results go to a WebActivityCallbacks bound to this activity.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WebActivityCallbacks(this));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026\n            }\n\n        }");
        this.fileChooserLauncher = launcher;
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public final void setupWebView(String url) {
        final WebSettings settings = ((WebView) this.findCachedView(ResourceIds.webView)).getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");

        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadsImagesAutomatically(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(false);
        settings.setDatabaseEnabled(true);
        settings.setLightTouchEnabled(true);
        settings.setDomStorageEnabled(true);
        ((WebView) this.findCachedView(ResourceIds.webView)).setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // Together with the wide viewport being off, this decides how the page is fitted to the
        // screen; the clients and the download listener are attached in the lines that follow,
        // around loadUrl.
        settings.setLoadWithOverviewMode(true);

        ((WebView) this.findCachedView(ResourceIds.webView)).setWebViewClient(new WebClient());
        ((WebView) this.findCachedView(ResourceIds.webView)).setWebChromeClient(new ChromeClient());
        ((WebView) this.findCachedView(ResourceIds.webView)).loadUrl(url);
        ((WebView) this.findCachedView(ResourceIds.webView)).setDownloadListener(new DownloadStartListener(this));
    }

    public final void updateTitle(String title) {
        boolean isEmpty;

        if (title != null) {
            CharSequence text = (CharSequence) title;
            isEmpty = text.length() == 0;
        } else {
            isEmpty = true;
        }

        // Page URLs are not shown as the title
        if (!isEmpty && !StringsKt.startsWith(title, "http", false)) {
            ((TextView) this.findCachedView(ResourceIds.titleView)).setText(title);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final WebActivity activity = this;
        // The model comes from ViewModelProvider, so it outlives configuration changes; it must be
        // assigned before the observers below are attached to its LiveData.
        final AlertViewModel model = new ViewModelProvider(this).get(AlertViewModel.class);
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        this.viewModel = model;

        // Inflated with no parent and set as content before any findCachedView call; a lookup made
        // earlier would return null, and the calls made on that view would throw.
        final ViewDataBinding binding = DataBindingUtil.inflate(this.getLayoutInflater(), com.drarevio.user.R.layout.web_activity, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.setContentView(binding.getRoot());
        // A null type is not a link type and is not "url", so when online it takes the view-model
        // branch.
        final String getType = this.getIntent().getStringExtra("type");
        this.viewModel.errorAlert.observe(this, new WebActivityObserver(this, 0));
        ((TextView) this.findCachedView(ResourceIds.titleView)).setText("Please Wait...");
        this.viewModel.messageText.observe(this, (Observer<String>) text -> { });
        this.viewModel.loadingState.observe(this, new WebActivityObserver(this, 1));
        ((SwipeRefreshLayout) this.findCachedView(ResourceIds.swipeRefreshLayout)).setOnRefreshListener(new WebActivityCallbacks(this));
        ((ImageView) this.findCachedView(ResourceIds.back)).setOnClickListener(v -> this.onBackPressed());
        // Link types are handled before the network check, so they open even offline; when this
        // returns true the activity is already finishing and nothing else is set up.
        if (this.openLinkApp(getType)) {
            return;
        }
        if (ConstantsKt.isNetworkAvailable(this)) {
            if (Intrinsics.areEqual(getType, "url")) {
                final String string = this.getIntent().getStringExtra("url");
                // Throws a NullPointerException when the intent carries no "url" extra; the same
                // holds for the other branch.
                Intrinsics.checkNotNull(string);
                this.setupWebView(string);
            } else {

                final String requestUrl = this.getIntent().getStringExtra("url");
                Intrinsics.checkNotNull(requestUrl);
                // Request the page through the view model with the stored user id
                final AlertViewModel currentModel = this.viewModel;
                final RedirectOrErrorHandler handler = new RedirectOrErrorHandler(this);
                final JsonObject params = new JsonObject();
                params.addProperty("uid", currentModel.helper.getString("user_id"));
                // loadingState is set to true before the job starts. The job gets the URL, the uid
                // parameters, the model and a RedirectOrErrorHandler for its outcome, and it runs
                // in viewModelScope, so it is cancelled when the view model is cleared.
                currentModel.loadingState.setValue(Boolean.TRUE);
                final AxisBankJob job = new AxisBankJob(requestUrl, params, currentModel, handler);
                BuildersKt.launch(ViewModelKt.getViewModelScope(currentModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> job.run(continuation));
            }
        } else {
            final String getError = this.getString(com.drarevio.user.R.string.internet_error);
            Intrinsics.checkNotNullExpressionValue(getError, "getString(R.string.internet_error)");

            // Passed to the dialog's close listener so that closing the offline dialog also leaves
            // this screen.
            final Function0 backPress = new Function0() {
                @Override
                public final Object invoke() {
                    WebActivity.this.onBackPressed();
                    return Unit.INSTANCE;
                }
            };

            final Dialog dialog = ConstantsKt.createLoadingDialog(activity, com.drarevio.user.R.layout.alert_error_dialog);
            // Not cancelable, so the back key and outside taps leave it open; the close icon's
            // listener receives both the dialog and backPress.
            dialog.setCancelable(false);
            final TextView msg = (TextView) dialog.findViewById(com.drarevio.user.R.id.msg);
            ((ImageView) dialog.findViewById(com.drarevio.user.R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, backPress));
            // fromHtml lets the internet_error string resource carry HTML markup.
            msg.setText(ConstantsKt.fromHtml(getError));
            dialog.show();
        }
    }

    /**
     * The WhatsApp, mail and dialer links its callers send (type "whatsapp", "mail" or "dialer")
     * open in the app for them, as links of other schemes do from the page, and this screen closes.
     * Returns false for the page types.
     */
    public final boolean openLinkApp(String type) {
        // Maps "dialer" to ACTION_DIAL, "mail" to ACTION_SENDTO and "whatsapp" to ACTION_VIEW; any
        // other value, null included, gives null and the page flow.
        final String action = "dialer".equals(type) ? Intent.ACTION_DIAL
                : "mail".equals(type) ? Intent.ACTION_SENDTO : "whatsapp".equals(type) ? Intent.ACTION_VIEW : null;
        if (action == null) {
            return false;
        }
        try {
            // Any exception from parsing or starting the intent, such as
            // ActivityNotFoundException, is swallowed by the catch below.
            startActivity(new Intent(action, Uri.parse(this.getIntent().getStringExtra("url"))));
        } catch (Exception ignored) {
            // No app for the link: the screen just closes.
        }
        // Runs whether or not an app was started, so a link type never leaves this screen open.
        finish();
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (this.receiverRegistered) {
            this.unregisterReceiver(this.broadcastReceiver);
        }
    }

    /**
     * The first call for an id falls through to findViewById and caches a hit; later calls return
     * it from viewCache. A miss is not cached, so each later call searches again and returns null.
     */
    public final View findCachedView(int id) {
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View found = this.findViewById(id);
            if (found != null) {
                this.viewCache.put(id, found);
                view = found;
            } else {
                view = null;
            }
        }

        return view;
    }

    /**
     * Drives the progress bar from WebView load progress and answers page file-input requests.
     */
    public final class ChromeClient extends WebChromeClient {
        @Override
        public final void onProgressChanged(@Nullable WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            final RelativeLayout mainLayout = (RelativeLayout) WebActivity.this.findCachedView(ResourceIds.mainLayout);
            // Finding mainLayout is the check that the layout is in place; if it is missing, the
            // progress update is skipped.
            if (mainLayout != null) {
                ((ContentLoadingProgressBar) WebActivity.this.findCachedView(ResourceIds.progressBar)).setProgress(newProgress);
            }
        }

        @Override
        public final boolean onShowFileChooser(
                @Nullable WebView webView,
                @Nullable ValueCallback<Uri[]> fileCallback,
                @Nullable FileChooserParams fileParams) {
            // The earlier request is answered with null before it is replaced, so the page waiting
            // on it is not left hanging.
            ValueCallback<Uri[]> previousCallback = WebActivity.this.filePathCallback;
            if (previousCallback != null) {
                previousCallback.onReceiveValue(null);
            }

            WebActivity.this.filePathCallback = fileCallback;
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("*/*");
            WebActivity.this.fileChooserLauncher.launch(intent);
            // Returning true tells the WebView that this app will deliver the result to
            // fileCallback.
            return true;
        }

        @Override
        public final void onGeolocationPermissionsShowPrompt(@NotNull String origin, @NotNull GeolocationPermissions.Callback callback) {
            Intrinsics.checkNotNullParameter(origin, "origin");
            Intrinsics.checkNotNullParameter(callback, "callback");
        }
    }

    /**
     * Switches the UI between loading and loaded for each page, and decides which URLs stay in the
     * WebView.
     */
    public final class WebClient extends WebViewClient {
        @Override
        public final void onPageFinished(@NotNull WebView view, String url) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(url, "url");

            super.onPageFinished(view, url);

            // Once a page is done, the WebView is shown, the progress bar is hidden, the title is
            // refreshed and the pull-to-refresh spinner is stopped; the whole step is skipped if
            // mainLayout is not found.
            if (WebActivity.this.findCachedView(ResourceIds.mainLayout) != null) {
                ((WebView) WebActivity.this.findCachedView(ResourceIds.webView)).setVisibility(View.VISIBLE);
                ((ContentLoadingProgressBar) WebActivity.this.findCachedView(ResourceIds.progressBar)).setVisibility(View.GONE);
                String title = view.getTitle();
                view.getUrl();
                ((WebActivity) WebActivity.this).updateTitle(title);
                ((SwipeRefreshLayout) WebActivity.this.findCachedView(ResourceIds.swipeRefreshLayout)).setRefreshing(false);
            }
        }

        @Override
        public final void onPageStarted(@NotNull WebView view, String urlnew, @Nullable Bitmap favicon) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(urlnew, "url");

            super.onPageStarted(view, urlnew, favicon);

            // The reverse of onPageFinished: the WebView is hidden while the progress bar and
            // refresh spinner show until the page finishes.
            if (WebActivity.this.findCachedView(ResourceIds.mainLayout) != null) {
                ((WebView) WebActivity.this.findCachedView(ResourceIds.webView)).setVisibility(View.GONE);
                ((ContentLoadingProgressBar) WebActivity.this.findCachedView(ResourceIds.progressBar)).setVisibility(View.VISIBLE);
                ((SwipeRefreshLayout) WebActivity.this.findCachedView(ResourceIds.swipeRefreshLayout)).setRefreshing(true);

                String title = view.getTitle();
                view.getUrl();
                ((WebActivity) WebActivity.this).updateTitle(title);
            }
        }

        @Override
        public final boolean shouldOverrideUrlLoading(@NotNull WebView view, @NotNull String url) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(url, "url");
            try {
                // Any URL starting with lowercase "http" loads in this same WebView. Other schemes
                // go out as an ACTION_VIEW intent and close this screen; for example, "tel:123"
                // opens a matching app and finishes the activity.
                if (StringsKt.startsWith(url, "http", false)) {
                    view.loadUrl(url);
                } else {
                    Log.d("SampleApp", "URL--" + url);
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    finish();
                }

                return true;
            } catch (Exception ignored) {
                // True is returned on failure as well, so the WebView never loads the URL itself;
                // finish is then skipped and the screen stays open.
                return true;
            }
        }

        @Override
        public final void onReceivedError(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }
}
