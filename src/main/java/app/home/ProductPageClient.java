/*
 * WebViewClient that shows the product info screen once its web content has loaded. The fragment's
 * main layout is made visible first, and then the product type decides which sections appear. A
 * "custom" product fills in user details, hides the document checklist and shows the custom quote
 * area. Any other type updates document visibility, shows the bottom bar, price and guarantee
 * badge, and checks the wishlist state.
 */
package app.home;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.ids.ResourceIds;

import com.google.android.material.card.MaterialCardView;
import com.drarevio.user.model.ProductData;
import kotlin.jvm.internal.Intrinsics;

public final class ProductPageClient extends WebViewClient {
    public final ProductInfoFragment fragment;
    public final ProductData productData;

    public ProductPageClient(ProductInfoFragment productInfoFragment, ProductData productData) {
        this.fragment = productInfoFragment;
        this.productData = productData;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        // The fragment's view may already be gone when the page finishes loading.
        if (((NestedScrollView) this.fragment.findCachedView(ResourceIds.mainLayout)) == null) {
            return;
        }
        ((NestedScrollView) this.fragment.findCachedView(ResourceIds.mainLayout)).setVisibility(0);
        // Only the exact type "custom" takes this path; every other type, including null, gets the
        // standard price layout.
        if (Intrinsics.areEqual(this.productData.getType(), "custom")) {
            this.fragment.fillUserDetails();
            ((MaterialCardView) this.fragment.findCachedView(ResourceIds.docCheckList)).setVisibility(8);
            ((LinearLayout) this.fragment.findCachedView(ResourceIds.customQuoteLay)).setVisibility(0);
            // Returning here means custom products never show the price area or run the wishlist
            // check.
            return;
        }
        // The views below are cast and used without null checks, so they must exist in the layout
        // once the main layout does.
        this.fragment.updateDocumentVisibility();
        ((FrameLayout) this.fragment.findCachedView(ResourceIds.bottomlLay)).setVisibility(0);
        ((LinearLayout) this.fragment.findCachedView(ResourceIds.priceLay)).setVisibility(0);
        ((ImageView) this.fragment.findCachedView(ResourceIds.guaranteed)).setVisibility(0);
        this.fragment.checkWishlist();
    }
}
