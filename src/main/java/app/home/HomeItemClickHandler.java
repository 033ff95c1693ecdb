package app.home;

import com.drarevio.user.model.HomeItem;

/**
 * Every item opens directly; unlike HomeItemSelectHandler, no empty id is checked here.
 */
public final class HomeItemClickHandler extends t9.h_2 implements s9.l_2 {
    public final HomeFragment host;

    public HomeItemClickHandler(HomeFragment homeFragment) {
        super(1);
        this.host = homeFragment;
    }

    @Override
    public final Object b(Object obj) {
        this.host.openItemPage((HomeItem) obj);
        return i9.h_2.a;
    }
}
