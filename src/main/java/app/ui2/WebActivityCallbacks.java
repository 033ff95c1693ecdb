package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.view.WebActivity;

import app.ids.ResourceIds;

/**
 * File chooser result and pull-to-refresh handling for WebActivity.
 */
public final class WebActivityCallbacks implements androidx.activity.result.b_2, SwipeRefreshLayout.f_2 {

    public final WebActivity activity;

    public WebActivityCallbacks(final WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(final Object o) {
        final androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
        int defaultCode = WebActivity.DEFAULT_CODE;
        final WebActivity activity = this.activity;
        // Only RESULT_OK (-1) answers the web page. The pending callback is then cleared so it is
        // answered at most once.
        if (result.a == -1) {
            Intent data = result.b;
            String dataString = data != null ? data.getDataString() : null;
            ValueCallback callback = activity.filePathCallback;
            if (callback != null) {
                Uri[] uris = new Uri[1];
                uris[0] = Uri.parse(dataString);
                callback.onReceiveValue(uris);
            }
            activity.filePathCallback = null;
        }
    }

    @Override
    public final void e() {
        int defaultCode = WebActivity.DEFAULT_CODE;
        final WebActivity activity = this.activity;
        // Refresh reloads the page currently shown. A null or empty URL does nothing.
        String url = ((WebView) activity.findCachedViewById(ResourceIds.webView)).getUrl();
        if (url != null && url.length() != 0) {
            activity.loadUrl(url);
        }
    }
}
