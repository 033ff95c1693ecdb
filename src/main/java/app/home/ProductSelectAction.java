/*
 * Kotlin one-argument function run when a ProductItem1 category is chosen on the product info
 * screen. It writes the category name into the first input, resets the second input to its prompt,
 * empties the fragment's productId, and hides the price, bottom, guarantee and document checklist
 * views. It then shows the second selector and wires it to a ProductsClickListener over the
 * category's products.
 */
package app.home;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.drarevio.user.model.ProductItem1;
import com.drarevio.user.model.ProductItem2;
import app.ids.ResourceIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ProductSelectAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ProductInfoFragment owner;

    public ProductSelectAction(ProductInfoFragment productInfoFragment) {
        super(1);
        this.owner = productInfoFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        ((EditText) this.owner._$_findCachedViewById(ResourceIds.input1)).setText(((ProductItem1) obj).getName());
        ((EditText) this.owner._$_findCachedViewById(ResourceIds.input2)).setText("Select Type");
        // The category's product list is captured by the second input's click listener with type
        // 1, so later taps there offer this category's products.
        final ArrayList<ProductItem2> product = ((ProductItem1) obj).getProduct();
        // productId is emptied so that an earlier choice does not remain attached until a new
        // product is picked; setVisibility(8) is View.GONE and 0 is View.VISIBLE.
        this.owner.productId = "";
        ((FrameLayout) this.owner._$_findCachedViewById(ResourceIds.bottomlLay)).setVisibility(8);
        ((LinearLayout) this.owner._$_findCachedViewById(ResourceIds.priceLay)).setVisibility(8);
        ((ImageView) this.owner._$_findCachedViewById(ResourceIds.guaranteed)).setVisibility(8);
        ((FrameLayout) this.owner._$_findCachedViewById(ResourceIds.spinner2Lay)).setVisibility(0);
        ((MaterialCardView) this.owner._$_findCachedViewById(ResourceIds.docCheckList)).setVisibility(8);
        ((EditText) this.owner._$_findCachedViewById(ResourceIds.input2)).setOnClickListener(new ProductsClickListener(this.owner, product, 1));
        return Unit.INSTANCE;
    }
}
