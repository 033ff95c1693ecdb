package app.home;

import com.drarevio.user.model.HomeItem;

import app.ui.AppUtils;

public final class HomeItemSelectHandler extends t9.h_2 implements s9.l_2 {
    public final HomeFragment host;

    public HomeItemSelectHandler(HomeFragment homeFragment) {
        super(1);
        this.host = homeFragment;
    }

    @Override
    public final Object b(Object obj) {
        // A null id does not equal "", so such an item opens the item page rather than the coming
        // soon screen.
        HomeItem homeItem = (HomeItem) obj;
        // Items without an id are not available yet
        if ("".equals(homeItem.getId())) {
            AppUtils.pushFragment(this.host.requireActivity(), new ComingSoonFragment());
        } else {
            this.host.openItemPage(homeItem);
        }
        return i9.h_2.a;
    }
}
