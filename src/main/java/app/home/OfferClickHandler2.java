/*
 * Routes a tapped offer to a screen. An offer with a non-empty product id and a non-empty type
 * opens ProductInfoFragment with a HomeItem built from its id, title and type. Every other offer
 * opens WalletFragment with the offer itself as the data argument.
 */
package app.home;

import com.drarevio.user.model.HomeItem;
import com.drarevio.user.model.OfferItem;

import app.ui.AppUtils;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfferClickHandler2 extends Lambda<Unit> implements Function1<Object, Unit> {

    public final HomeFragment fragment;

    public OfferClickHandler2(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        boolean z;
        Intrinsics.checkNotNullParameter(obj, "it");
        OfferItem offerItem = (OfferItem) obj;
        String pid = offerItem.getPid();
        // z is true when the product id is null or empty. Example: pid "42" with type "" skips the
        // product page and falls through to the wallet, and so does a null pid with any type.
        if (pid != null && pid.length() != 0) {
            z = false;
        } else {
            z = true;
        }
        // Offers with both a product id and a type open the product page
        if (!z) {
            String type = offerItem.getType();
            if (type != null && type.length() != 0) {
                AppUtils.pushFragmentWithArgs(fragment.requireActivity(), new ProductInfoFragment(), BundleKt.bundleOf(new Pair<>("data", new HomeItem(offerItem.getPid(), offerItem.getTitle(), "", offerItem.getType(), ""))));
                return Unit.INSTANCE;
            }
        }
        AppUtils.pushFragmentWithArgs(fragment.requireActivity(), new WalletFragment(), BundleKt.bundleOf(new Pair<>("data", obj)));
        return Unit.INSTANCE;
    }
}
