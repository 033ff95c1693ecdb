/*
 * Click listener for the two product pickers on ProductInfoFragment. It keeps the product list
 * given at construction and, on click, opens the fragment's selection sheet with that list. With
 * actionId 0 it uses sheet type 1 and a ProductSelectAction callback; with any other id it uses
 * sheet type 2 and a SecondaryProductSelectHandler callback.
 */
package app.home;

import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

// Opens the selection sheet for the first (actionId 0) or second product list.
public final class ProductsClickListener implements View.OnClickListener {
    /**
     * 0 selects the first picker; every other value selects the second.
     */
    public final int actionId;
    /**
     * Captured once when the listener is built, so the sheet shows this list even if the fragment
     * later holds a different one.
     */
    public final ArrayList products;
    public final app.home.ProductInfoFragment owner;

    @Override
    public final void onClick(View view) {
        app.home.ProductInfoFragment this$0 = this.owner;
        switch (actionId) {
            case 0:
                int i = app.home.ProductInfoFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ArrayList arrayList2 = this.products;
                Intrinsics.checkNotNullParameter(arrayList2, "$productsArr");
                // A new callback bound to the same fragment is created on every click, so no
                // selection state carries over between openings.
                this$0.showSelectionSheet(1, arrayList2, new app.home.ProductSelectAction(this$0));
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this.products, "$products2");
                app.home.SecondaryProductSelectHandler secondaryProductSelectHandler = new app.home.SecondaryProductSelectHandler(this$0);
                int i2 = app.home.ProductInfoFragment.defaultIndex;
                this$0.showSelectionSheet(2, this.products, secondaryProductSelectHandler);
                return;
        }
    }

    public ProductsClickListener(app.home.ProductInfoFragment productInfoFragment, ArrayList arrayList, int i) {
        this.actionId = i;
        this.owner = productInfoFragment;
        this.products = arrayList;
    }
}
