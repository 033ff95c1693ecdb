/*
 * Handles two WebActivity callbacks. A picker's result is passed back to the page through the
 * activity's pending file callback, and a swipe-to-refresh reloads the web view's current URL.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.view.WebActivity;

import app.ids.ResourceIds;

public final class WebActivityCallbacks implements ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    public final WebActivity activity;

    public WebActivityCallbacks(final WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final ActivityResult result) {
        int defaultCode = WebActivity.DEFAULT_CODE;
        final WebActivity activity = this.activity;
        // RESULT_OK (-1) answers the web page with the chosen file; any other result answers it with
        // null. The pending callback is then cleared so it is answered at most once.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            String dataString = data != null ? data.getDataString() : null;
            // If no callback is pending, the picked data is dropped, but the field is still
            // cleared.
            ValueCallback callback = activity.filePathCallback;
            if (callback != null) {
                // A result with a data string becomes a one-element Uri array. A result without
                // one passes null, the same value a cancel gets.
                Uri[] uris = dataString != null ? new Uri[]{Uri.parse(dataString)} : null;
                callback.onReceiveValue(uris);
            }
            activity.filePathCallback = null;
        } else if (activity.filePathCallback != null) {
            activity.filePathCallback.onReceiveValue(null);
            activity.filePathCallback = null;
        }
    }

    @Override
    public final void onRefresh() {
        int defaultCode = WebActivity.DEFAULT_CODE;
        final WebActivity activity = this.activity;
        // Nothing reloads while the web view has no URL, for example before its first page has
        // loaded. The refresh indicator is not stopped here either.
        String url = ((WebView) activity.findCachedView(ResourceIds.webView)).getUrl();
        if (url != null && url.length() != 0) {
            ((WebView) activity.findCachedView(ResourceIds.webView)).loadUrl(url);
        }
    }
}
