/*
 * Click callback for home screen items: it checks that the clicked value is non-null, casts it to
 * HomeItem and hands it to the home fragment's openItemPage. It returns Unit to meet the Kotlin
 * Function1 contract.
 */
package app.home;

import com.drarevio.user.model.HomeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeItemClickHandler2 extends Lambda<Unit> implements Function1<Object, Unit> {

    public final HomeFragment fragment;

    public HomeItemClickHandler2(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        HomeItem homeItem = (HomeItem) obj;
        fragment.openItemPage(homeItem);
        return Unit.INSTANCE;
    }
}
