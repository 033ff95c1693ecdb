package app.home;

import android.os.Bundle;

import com.drarevio.user.model.HomeItem;
import com.drarevio.user.model.OfferItem;

import app.ui.AppUtils;
import app.util.SourceUtils;

/**
 * An offer opens the product page only when both pid and type are non-empty; otherwise the whole
 * offer goes to WalletFragment.
 */
public final class OfferClickHandler extends t9.h_2 implements s9.l_2 {
    public final OffersFragment host;

    public OfferClickHandler(OffersFragment offersFragment) {
        super(1);
        this.host = offersFragment;
    }

    @Override
    public final Object b(Object obj) {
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
                HomeItem homeItem = new HomeItem(offerItem.getPid(), offerItem.getTitle(), "", offerItem.getType(), null, 16, null);
                Bundle bundleOf = SourceUtils.bundleOf(new i9.d_2<>("data", homeItem));
                AppUtils.pushFragmentWithArgs(offersFragment.requireActivity(), new ProductInfoFragment(), bundleOf);
                return i9.h_2.a;
            }
        }
        // A missing pid or type lands here. The OfferItem itself, not a HomeItem, is passed under
        // the same "data" key.
        Bundle bundleOf2 = SourceUtils.bundleOf(new i9.d_2<>("data", obj));
        AppUtils.pushFragmentWithArgs(offersFragment.requireActivity(), new WalletFragment(), bundleOf2);
        return i9.h_2.a;
    }
}
