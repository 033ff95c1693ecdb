/*
 * Click handler for home screen support shortcuts; actionId picks the screen that is pushed. Id 0
 * opens tickets, id 1 opens the profile, and any other id opens the document check screen. Each
 * branch needs the fragment to be attached, because requireActivity throws otherwise.
 */
package app.home;

import android.view.View;

import app.ui.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SupportClickListener implements View.OnClickListener {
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
                AppUtils.pushFragment(homeFragment.requireActivity(), new TicketsFragment());
                return;
            case 1:
                int i3 = HomeFragment.DEFAULT_STATUS;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                AppUtils.pushFragment(homeFragment.requireActivity(), new ProfileFragment());
                return;
            // Reached for actionId 2 and above and for negative ids, so new shortcuts need their
            // own case placed before this one.
            default:
                int i4 = HomeFragment.DEFAULT_STATUS;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                AppUtils.pushFragment(homeFragment.requireActivity(), new DocumentCheckFragment());
                return;
        }
    }

    public SupportClickListener(HomeFragment homeFragment, int i) {
        this.actionId = i;
        this.fragment = homeFragment;
    }
}
