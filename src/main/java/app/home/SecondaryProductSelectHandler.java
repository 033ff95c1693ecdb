/*
 * Handles picking a product variant from the second selector on the product info screen. It works
 * like the first-selector handler, except that the subcategory goes into the second input. It
 * writes the same price text and productId field, so whichever selector was used last decides the
 * shown price and id. The document section, price row, guarantee badge and bottom bar are then
 * refreshed, and the wishlist is checked again.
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

public final class SecondaryProductSelectHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final ProductInfoFragment fragment;

    public SecondaryProductSelectHandler(ProductInfoFragment productInfoFragment) {
        super(1);
        this.fragment = productInfoFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        ProductItem2 productItem2 = (ProductItem2) obj;
        ((EditText) this.fragment.findCachedView(ResourceIds.input2)).setText(productItem2.getSubcategory());
        ((TextView) this.fragment.findCachedView(ResourceIds.price)).setText("₹" + productItem2.getSale_price());
        // productId is set before updateDocumentVisibility and checkWishlist run, so any use of it
        // inside them sees this pick.
        this.fragment.productId = productItem2.getId();
        this.fragment.updateDocumentVisibility();
        ((LinearLayout) this.fragment.findCachedView(ResourceIds.priceLay)).setVisibility(0);
        ((ImageView) this.fragment.findCachedView(ResourceIds.guaranteed)).setVisibility(0);
        ((FrameLayout) this.fragment.findCachedView(ResourceIds.bottomlLay)).setVisibility(0);
        this.fragment.checkWishlist();
        return Unit.INSTANCE;
    }
}
