/*
 * One-argument Kotlin function used as a click callback: it casts the clicked object to HomeItem
 * and asks the home fragment to open that item's page.
 */
package app.home;

import com.drarevio.user.model.HomeItem;

public final class HomeItemClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final HomeFragment host;

    public HomeItemClickHandler(HomeFragment homeFragment) {
        super(1);
        this.host = homeFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        this.host.openItemPage((HomeItem) obj);
        return kotlin.Unit.INSTANCE;
    }
}
