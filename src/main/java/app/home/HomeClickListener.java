/*
 * Click handler for the home screen; actionId picks the destination. Id 0 opens the order screen,
 * id 1 pushes the profile screen, and any other id pushes SrmInfoFragment. Each branch needs the
 * fragment to be attached, because requireActivity throws otherwise.
 */
package app.home;

import android.view.View;

import app.order.OrderFragment;
import app.ui.AppUtils;

import com.drarevio.user.view.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {
    public final int actionId;
    public final HomeFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = HomeFragment.DEFAULT_STATUS;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The cast assumes the host is MainActivity. The menu adapter is moved to position
                // 4 and redrawn before the order screen is shown, so the menu's selected entry
                // matches the screen.
                MainActivity mainActivity = (MainActivity) homeFragment.requireActivity();
                mainActivity.model.menuAdapter.setSelectedPosition(4);
                mainActivity.model.menuAdapter.notifyDataSetChanged();
                // This branch uses replaceFragment, while the other two branches use pushFragment.
                AppUtils.replaceFragment(mainActivity, new OrderFragment());
                return;
            case 1:
                int i3 = HomeFragment.DEFAULT_STATUS;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                AppUtils.pushFragment(homeFragment.requireActivity(), new ProfileFragment());
                return;
            default:
                int i4 = HomeFragment.DEFAULT_STATUS;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                AppUtils.pushFragment(homeFragment.requireActivity(), new SrmInfoFragment());
                return;
        }
    }

    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.actionId = i;
        this.fragment = homeFragment;
    }
}
