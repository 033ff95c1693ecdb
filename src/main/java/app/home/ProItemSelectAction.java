/*
 * Handles a tap on a search result. The keyboard is hidden first, and then the item's id decides
 * the destination: an empty id opens the coming-soon screen. Any other id opens product info with
 * a HomeItem built from the item's id and name.
 */
package app.home;

import app.ui.AppUtils;
import app.ui.ConstantsKt;
import androidx.core.os.BundleKt;

import com.drarevio.user.model.HomeItem;
import com.drarevio.user.model.ProItem;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProItemSelectAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SearchFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        SearchFragment searchFragment = this.fragment;
        ConstantsKt.hideKeyboard(searchFragment.requireContext());
        ProItem proItem = (ProItem) obj;
        // An empty id marks an item with nothing to open. A result whose id is "" never reaches
        // product info.
        if (Intrinsics.areEqual(proItem.getId(), "")) {
            AppUtils.pushFragment(searchFragment.requireActivity(), new ComingSoonFragment());
        } else {
            // The HomeItem is passed under "data" with type "product" and empty strings for its
            // other three fields, so only the id, name and type come from the search result.
            AppUtils.pushFragmentWithArgs(searchFragment.requireActivity(), new ProductInfoFragment(), BundleKt.bundleOf(new Pair("data", new HomeItem(proItem.getId(), proItem.getName(), "", "product", ""))));
        }
        return Unit.INSTANCE;
    }

    public ProItemSelectAction(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }
}
