/*
 * Click handler that moves ManageOrderFragment's pager: kind 0 selects page 0 and any other kind
 * page 2. Together with MainNavClickListener, which selects pages 1 and 3, pages 0 to 3 are all
 * reachable.
 */
package app.order;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ids.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

public final class TabClickListener implements View.OnClickListener {
    public final ManageOrderFragment fragment;
    public final int kind;

    @Override
    public final void onClick(View view) {
        ManageOrderFragment fragment = this.fragment;

        switch (this.kind) {
            case 0: {
                int initialIndex = ManageOrderFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // The view must exist and be a ViewPager2, or the cast or the call fails.
                View pager = fragment.findViewCached(ResourceIds.viewPager);
                ((ViewPager2) pager).setCurrentItem(0);
                return;
            }
            default: {
                int initialIndex = ManageOrderFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                View pager = fragment.findViewCached(ResourceIds.viewPager);
                ((ViewPager2) pager).setCurrentItem(2);
                return;
            }
        }
    }

    public TabClickListener(ManageOrderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
