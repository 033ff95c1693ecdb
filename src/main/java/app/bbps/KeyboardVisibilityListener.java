/*
 * Global-layout listener shared by three screens, selected by kind: 0 for BillPaymentFragment, 1
 * for BillerNumberFragment and any other value for ChooseMobileOperator. On each layout pass it
 * measures how much of the root view lies below the visible window frame. It then switches the
 * confirm view between GONE and VISIBLE, or the disclaimer view on ChooseMobileOperator. The owner
 * must be the fragment type that matches kind, or the cast fails.
 */
package app.bbps;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.ResourceIds;

import com.drarevio.user.view.bbps.ChooseMobileOperator;

/**
 * Hides the bottom view while the soft keyboard covers more than 15% of the screen.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    /**
     * Typed as Fragment so that one class can serve all three screens; it is cast back to the
     * right type in each branch.
     */
    public final Fragment owner;

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                BillPaymentFragment paymentFragment = (BillPaymentFragment) this.owner;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                LinearLayout linearLayout = (LinearLayout) paymentFragment.findCachedView(ResourceIds.parentLay);
                // If the parent layout is null, the pass is a no-op and no view is touched.
                if (linearLayout != null) {
                    // getWindowVisibleDisplayFrame fills the Rect with the part of the window not
                    // covered by system UI such as the soft keyboard; its bottom is the lower
                    // visible edge.
                    Rect r = new Rect();
                    ((LinearLayout) paymentFragment.findCachedView(ResourceIds.parentLay)).getWindowVisibleDisplayFrame(r);
                    int height = ((LinearLayout) paymentFragment.findCachedView(ResourceIds.parentLay)).getRootView().getHeight();
                    // The gap below r.bottom is treated as the keyboard height. With a root height
                    // of 2000 and r.bottom 1400, the gap is 600, which exceeds the 300 threshold,
                    // so confirm becomes GONE (8). At r.bottom 1900 the gap is 100, below the
                    // threshold, so confirm is VISIBLE (0).
                    if (((double) (height - r.bottom)) > ((double) height) * 0.15d) {
                        ((TextView) paymentFragment.findCachedView(ResourceIds.confirm)).setVisibility(8);
                        return;
                    } else {
                        ((TextView) paymentFragment.findCachedView(ResourceIds.confirm)).setVisibility(0);
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                BillerNumberFragment numberFragment = (BillerNumberFragment) this.owner;
                Intrinsics.checkNotNullParameter(numberFragment, "this$0");
                LinearLayout linearLayout2 = (LinearLayout) numberFragment.findViewCached(ResourceIds.parentLay);
                if (linearLayout2 != null) {
                    Rect r2 = new Rect();
                    ((LinearLayout) numberFragment.findViewCached(ResourceIds.parentLay)).getWindowVisibleDisplayFrame(r2);
                    int height2 = ((LinearLayout) numberFragment.findViewCached(ResourceIds.parentLay)).getRootView().getHeight();
                    // Same test as kind 0, applied to BillerNumberFragment's confirm view.
                    if (((double) (height2 - r2.bottom)) > ((double) height2) * 0.15d) {
                        ((TextView) numberFragment.findViewCached(ResourceIds.confirm)).setVisibility(8);
                        return;
                    } else {
                        ((TextView) numberFragment.findViewCached(ResourceIds.confirm)).setVisibility(0);
                        return;
                    }
                } else {
                    return;
                }
            default:
                ChooseMobileOperator operatorFragment = (ChooseMobileOperator) this.owner;
                Intrinsics.checkNotNullParameter(operatorFragment, "this$0");
                LinearLayout linearLayout3 = (LinearLayout) operatorFragment.findCachedView(ResourceIds.parentLay);
                if (linearLayout3 != null) {
                    Rect r3 = new Rect();
                    ((LinearLayout) operatorFragment.findCachedView(ResourceIds.parentLay)).getWindowVisibleDisplayFrame(r3);
                    int height3 = ((LinearLayout) operatorFragment.findCachedView(ResourceIds.parentLay)).getRootView().getHeight();
                    // Same 15% test, but this branch toggles the disclaimer view.
                    if (((double) (height3 - r3.bottom)) > ((double) height3) * 0.15d) {
                        ((TextView) operatorFragment.findCachedView(ResourceIds.disclaimer)).setVisibility(8);
                        return;
                    } else {
                        ((TextView) operatorFragment.findCachedView(ResourceIds.disclaimer)).setVisibility(0);
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * Kind comes first here, while AlertObserver2 and ToolbarClickListener take the fragment
     * first.
     */
    public KeyboardVisibilityListener(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
