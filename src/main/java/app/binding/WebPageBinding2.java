/*
 * Binds an offer web page: a RelativeLayout root with a header, an image, a WebView and a bottom
 * bar holding an apply Button. The public constructor maps the views through viewIdMap. The
 * private one passes slot 0 to DetailBaseBinding, casts the rest and attaches the binding to the
 * root. Dirty state is one lock-guarded long, and setModel accepts an OffersModel but binds
 * nothing from it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.drarevio.user.R;

import app.home.OffersModel;

public final class WebPageBinding2 extends DetailBaseBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // Seven ids fill slots 1 to 7, with R.id.webView at slot 5 cast to WebView; mapBindings is
        // asked for 8 slots so the root at 0 is included.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.headerLay, 1);
        viewIdMap.put(R.id.back, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.image, 4);
        viewIdMap.put(R.id.webView, 5);
        viewIdMap.put(R.id.bottomlLay, 6);
        viewIdMap.put(R.id.applyNow, 7);
    }

    public WebPageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private WebPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the root is not a RelativeLayout, this cast fails before the superclass is built.
        super(bindingComponent, root, (RelativeLayout) bindings[0]);
        Button applyNow = (Button) bindings[7];
        ImageView back = (ImageView) bindings[2];
        LinearLayout bottomlLay = (LinearLayout) bindings[6];
        LinearLayout headerLay = (LinearLayout) bindings[1];
        ImageView image = (ImageView) bindings[4];
        // Clears the tag on the inherited container view.
        container.setTag(null);
        TextView title = (TextView) bindings[3];
        WebView webView = (WebView) bindings[5];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            // The value 2 keeps o0 true until l0 clears it.
            dirtyFlags = 2L;
        }
        v0();
    }

    @Override
    public final boolean t0(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    /**
     * The passed model is ignored: no field is set and no flag bit is raised.
     */
    @Override
    public final void setModel(OffersModel offersModel) {
    }
}
