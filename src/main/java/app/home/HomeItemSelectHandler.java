/*
 * Selection callback for the home screen that sends a HomeItem either to a placeholder screen or
 * to the item's own page through the home fragment.
 */
package app.home;

import com.drarevio.user.model.HomeItem;

import app.ui.AppUtils;

public final class HomeItemSelectHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final HomeFragment host;

    public HomeItemSelectHandler(HomeFragment homeFragment) {
        super(1);
        this.host = homeFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        HomeItem homeItem = (HomeItem) obj;
        // Items without an id are not available yet
        if ("".equals(homeItem.getId())) {
            AppUtils.pushFragment(this.host.requireActivity(), new ComingSoonFragment());
        } else {
            this.host.openItemPage(homeItem);
        }
        return kotlin.Unit.INSTANCE;
    }
}
