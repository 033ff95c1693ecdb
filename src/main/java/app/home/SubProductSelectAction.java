/*
 * Kotlin one-argument function run when a SubProductItem is picked under a given ProductItem2. It
 * shows the sub-product name and its price, stores the ProductItem2 id as the fragment's productId
 * and the sub-product name as the item's service type, and reveals the price, guarantee and bottom
 * views. It then has the fragment recheck the wishlist and document visibility.
 */
package app.home;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarevio.user.model.ProductItem2;
import com.drarevio.user.model.SubProductItem;
import app.ids.ResourceIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubProductSelectAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ProductInfoFragment owner;
    public final ProductItem2 item;

    public SubProductSelectAction(ProductInfoFragment productInfoFragment, ProductItem2 productItem2) {
        super(1);
        this.owner = productInfoFragment;
        this.item = productItem2;
    }

    @Override
    public final Unit invoke(Object obj) {
        ((EditText) this.owner._$_findCachedViewById(ResourceIds.input2)).setText(((SubProductItem) obj).getName());
        TextView textView = (TextView) this.owner._$_findCachedViewById(ResourceIds.price);
        StringBuilder sb = new StringBuilder();
        // 8377 is the Unicode code point of the Indian rupee sign, so a price of 499 shows as that
        // sign followed by 499.
        sb.append((char) 8377);
        sb.append(((SubProductItem) obj).getPrice());
        textView.setText(sb.toString());
        // productId comes from the parent ProductItem2, not from the SubProductItem; the
        // sub-product is carried only by its name in servicetype, which the wishlist request also
        // sends.
        this.owner.productId = this.item.getId();
        this.owner.getItem().setServicetype(((SubProductItem) obj).getName());
        ((LinearLayout) this.owner._$_findCachedViewById(ResourceIds.priceLay)).setVisibility(0);
        ((ImageView) this.owner._$_findCachedViewById(ResourceIds.guaranteed)).setVisibility(0);
        ((FrameLayout) this.owner._$_findCachedViewById(ResourceIds.bottomlLay)).setVisibility(0);
        // Both checks run after productId and servicetype are set, so they can read the new
        // selection.
        this.owner.checkWishlist();
        this.owner.updateDocumentVisibility();
        return Unit.INSTANCE;
    }
}
