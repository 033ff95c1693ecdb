/*
 * Handles picking a product variant from the first selector on the product info screen. The
 * subcategory fills the first input, the sale price is shown with a rupee sign, and the variant id
 * becomes the fragment's productId. The document section is then refreshed, the price row,
 * guarantee badge and bottom bar are made visible, and the wishlist state is checked again.
 */
package app.home;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarevio.user.model.ProductItem2;

import app.ids.ResourceIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductSelectHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final ProductInfoFragment fragment;

    public ProductSelectHandler(ProductInfoFragment productInfoFragment) {
        super(1);
        this.fragment = productInfoFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        ProductItem2 productItem2 = (ProductItem2) obj;
        ((EditText) this.fragment.findCachedView(ResourceIds.input1)).setText(productItem2.getSubcategory());
        ((TextView) this.fragment.findCachedView(ResourceIds.price)).setText("₹" + productItem2.getSale_price());
        // productId is assigned before the two fragment refreshes below run, so any use of
        // productId inside them reflects this selection.
        this.fragment.productId = productItem2.getId();
        this.fragment.updateDocumentVisibility();
        ((LinearLayout) this.fragment.findCachedView(ResourceIds.priceLay)).setVisibility(0);
        ((ImageView) this.fragment.findCachedView(ResourceIds.guaranteed)).setVisibility(0);
        ((FrameLayout) this.fragment.findCachedView(ResourceIds.bottomlLay)).setVisibility(0);
        this.fragment.checkWishlist();
        return Unit.INSTANCE;
    }
}
