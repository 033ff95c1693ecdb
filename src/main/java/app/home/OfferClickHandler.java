/*
 * Click callback for the offer list that decides where a tapped OfferItem leads. An offer with
 * both a product id and a type opens the product info screen, and every other offer opens the
 * wallet screen with the offer itself as its argument.
 */
package app.home;

import android.os.Bundle;

import com.drarevio.user.model.HomeItem;
import com.drarevio.user.model.OfferItem;

import androidx.core.os.BundleKt;

import app.ui.AppUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OfferClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final OffersFragment host;

    public OfferClickHandler(OffersFragment offersFragment) {
        super(1);
        this.host = offersFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // z2 is true when pid is null or empty; z starts true and becomes false only when type is
        // non-empty.
        boolean z = true;
        OfferItem offerItem = (OfferItem) obj;
        String pid = offerItem.getPid();
        boolean z2 = pid == null || pid.length() == 0;
        OffersFragment offersFragment = this.host;
        if (!z2) {
            String type = offerItem.getType();
            if (!(type == null || type.length() == 0)) {
                z = false;
            }
            // Offers linked to a product open the product page
            if (!z) {
                // A HomeItem is built from the offer's pid, title and type, with empty strings in
                // its other two slots, and passed under the key "data".
                HomeItem homeItem = new HomeItem(offerItem.getPid(), offerItem.getTitle(), "", offerItem.getType(), "");
                Bundle bundleOf = BundleKt.bundleOf(new Pair<>("data", homeItem));
                AppUtils.pushFragmentWithArgs(offersFragment.requireActivity(), new ProductInfoFragment(), bundleOf);
                return Unit.INSTANCE;
            }
        }
        // The fallback passes the raw OfferItem under the same "data" key; for example, an offer
        // with pid "7" but an empty type lands here.
        Bundle bundleOf2 = BundleKt.bundleOf(new Pair<>("data", obj));
        AppUtils.pushFragmentWithArgs(offersFragment.requireActivity(), new WalletFragment(), bundleOf2);
        return Unit.INSTANCE;
    }
}
