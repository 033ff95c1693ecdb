/*
 * Binds a layout built around a WebView. mapBindings fills seven slots: the RelativeLayout
 * container at slot 0 and the six views listed in VIEWS_WITH_IDS at slots 1 to 6, each cast to its
 * expected widget type. Only the container is kept as a field. No variables are bound, so the flag
 * methods just record the 0x2 request raised by q0 at the end of construction and clear it in l0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.R;

public final class WebPageBinding extends RelativeLayoutBinding {
  public static final SparseIntArray VIEWS_WITH_IDS;

  // variables
  public long dirtyFlags = -1L;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.headerLay, 1);
    VIEWS_WITH_IDS.put(R.id.back, 2);
    VIEWS_WITH_IDS.put(R.id.logo, 3);
    VIEWS_WITH_IDS.put(R.id.swipeRefreshLayout, 4);
    VIEWS_WITH_IDS.put(R.id.scrollLay, 5);
    VIEWS_WITH_IDS.put(R.id.webView, 6);
  }

  public WebPageBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Seven is one past the highest index, 6, in VIEWS_WITH_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
  }

  private WebPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RelativeLayout) bindings[0]);
    ImageView back = (ImageView) bindings[2];
    LinearLayout headerLay = (LinearLayout) bindings[1];
    ImageView logo = (ImageView) bindings[3];
    NestedScrollView scrollLay = (NestedScrollView) bindings[5];
    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[4];
    WebView webView = (WebView) bindings[6];
    container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    q0();
  }

  @Override
  public void l0() {
    synchronized(this) {
        this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean o0() {
    synchronized(this) {
        // Reads under the same lock that q0 and l0 use, so a value written on another thread is
        // seen here.
        return dirtyFlags != 0L;
    }
  }

  @Override
  public void q0() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    v0();
  }

  @Override
  public boolean t0(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public void setHandler() {
  }
}
