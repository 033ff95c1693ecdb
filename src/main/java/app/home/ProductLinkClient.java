package app.home;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.drarevio.user.model.ProductItem1;

import java.util.ArrayList;

import app.ids.ResourceIds;

/**
 * For a product family page: once the description has loaded, the layout is revealed with the
 * first picker, which offers the family's products.
 */
public final class ProductLinkClient extends WebViewClient {
    public final ProductInfoFragment fragment;
    public final ArrayList<ProductItem1> products;

    public ProductLinkClient(ProductInfoFragment fragment, ArrayList<ProductItem1> products) {
        this.fragment = fragment;
        this.products = products;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        // The fragment's view may already be gone when the page finishes loading.
        if (((NestedScrollView) this.fragment.findCachedView(ResourceIds.mainLayout)) == null) {
            return;
        }
        ((NestedScrollView) this.fragment.findCachedView(ResourceIds.mainLayout)).setVisibility(0);
        ((FrameLayout) this.fragment.findCachedView(ResourceIds.spinner1Lay)).setVisibility(0);
        ((EditText) this.fragment.findCachedView(ResourceIds.input1)).setOnClickListener(new ProductsClickListener(this.fragment, this.products, 0));
    }
}
