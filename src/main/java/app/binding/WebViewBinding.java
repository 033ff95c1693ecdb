/*
 * Binds a layout with an AppBarLayout, a WebView, a SwipeRefreshLayout and a
 * ContentLoadingProgressBar. mapBindings fills a 7-slot array, the root RelativeLayout from slot 0
 * becomes the base field root, and the other six views are only type-checked. dirtyFlags, under
 * the instance lock, tracks whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class WebViewBinding extends WebViewBindingBase {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.drarevio.user.R.id.appbar, 1);
        VIEW_IDS.put(com.drarevio.user.R.id.back, 2);
        VIEW_IDS.put(com.drarevio.user.R.id.titleView, 3);
        VIEW_IDS.put(com.drarevio.user.R.id.progressBar, 4);
        VIEW_IDS.put(com.drarevio.user.R.id.swipeRefreshLayout, 5);
        VIEW_IDS.put(com.drarevio.user.R.id.webView, 6);
    }

    public long dirtyFlags = -1L;

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the six ids in VIEW_IDS plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((RelativeLayout) bindings[0]));
        // Type checks for views that are mapped but not kept as fields.
        AppBarLayout appbar = (AppBarLayout) bindings[1];
        ImageView back = (ImageView) bindings[2];
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) bindings[4];
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[5];
        TextView titleView = (TextView) bindings[3];
        WebView webView = (WebView) bindings[6];
        // this.root is the base field holding slot 0's RelativeLayout, while the bare root on the
        // next line is the constructor parameter, so the two calls use different names.
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any bit is set; 0x2 after invalidateAll gives true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2; requestRebind is called afterwards, outside the lock.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean t0(int localFieldId, int fieldId, Object object) {
        // Returns false for any input.
        return false;
    }
}
