/*
 * Click handler for ManageOrderFragment whose action depends on kind: kind 0 hides the keyboard
 * and goes back through the host activity, kind 1 moves the pager to page 1, and any other kind to
 * page 3. TabClickListener reaches pages 0 and 2 the same way.
 */
package app.order;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.drarevio.user.view.MainActivity;

import app.ids.ResourceIds;

import app.ui.ConstantsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MainNavClickListener implements View.OnClickListener {
    public final ManageOrderFragment fragment;
    public final int kind;

    @Override
    public final void onClick(View view) {
        ManageOrderFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                int initialIndex = ManageOrderFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // The host activity must be MainActivity, or the cast on the next line throws
                // ClassCastException.
                ConstantsKt.hideKeyboard(fragment.requireContext());
                ((MainActivity) fragment.requireActivity()).onBackPressed();
                return;
            }
            case 1: {
                int initialIndex = ManageOrderFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // setCurrentItem with only an index scrolls smoothly to that page.
                View pager = fragment.findViewCached(ResourceIds.viewPager);
                ((ViewPager2) pager).setCurrentItem(1);
                return;
            }
            default: {
                int initialIndex = ManageOrderFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                View pager = fragment.findViewCached(ResourceIds.viewPager);
                ((ViewPager2) pager).setCurrentItem(3);
                return;
            }
        }
    }

    public MainNavClickListener(ManageOrderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
