/*
 * One layout listener serves two screens, chosen by kind. It compares the root view height with
 * the bottom of the visible window frame to decide whether the keyboard is open.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.drarevio.user.view.MainActivity;
import com.drarevio.user.view.bbps.MobileFetchBill;

import app.ids.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

// Hides the bottom bar or confirm button while the soft keyboard covers more than 15% of the screen
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Either the MainActivity or the MobileFetchBill screen; the cast in onGlobalLayout must match
     * kind.
     */
    public final Object target;
    /**
     * Kind 0 means MainActivity; any other value means MobileFetchBill.
     */
    public final int kind;

    public KeyboardVisibilityListener(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        int kind = this.kind;
        if (kind == 0) {
            MainActivity mainActivity = (MainActivity) this.target;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            Rect rect2 = new Rect();
            ((DrawerLayout) mainActivity.findViewById(ResourceIds.drawerLayout)).getWindowVisibleDisplayFrame(rect2);
            int height2 = ((DrawerLayout) mainActivity.findViewById(ResourceIds.drawerLayout)).getRootView().getHeight();
            // The bar is only toggled while getBarVisible is true. With root height 2000 and
            // visible bottom 1400, the gap is 600, which exceeds 300 (15%), so the bar is hidden
            // (8 is GONE); a gap of 200 shows it again (0 is VISIBLE).
            if (mainActivity.getBarVisible() && (((double) (height2 - rect2.bottom)) > ((double) height2) * 0.15d)) {
                ((AppBarLayout) mainActivity.findViewById(ResourceIds.bottomView)).setVisibility(8);
            } else if (mainActivity.getBarVisible()) {
                ((AppBarLayout) mainActivity.findViewById(ResourceIds.bottomView)).setVisibility(0);
            }
        } else {
            MobileFetchBill mobileFetchBill = (MobileFetchBill) this.target;
            Intrinsics.checkNotNullParameter(mobileFetchBill, "this$0");
            LinearLayout linearLayout = (LinearLayout) mobileFetchBill._$_findCachedViewById(ResourceIds.parentLay);
            // The parent layout can be absent from the cached views, for example before the view
            // exists; then nothing changes.
            if (linearLayout != null) {
                Rect rect = new Rect();
                ((LinearLayout) mobileFetchBill._$_findCachedViewById(ResourceIds.parentLay)).getWindowVisibleDisplayFrame(rect);
                int height = ((LinearLayout) mobileFetchBill._$_findCachedViewById(ResourceIds.parentLay)).getRootView().getHeight();
                // Same 15% rule as kind 0, but applied without a bar-visible condition, so the
                // confirm button always follows the keyboard.
                if (((double) (height - rect.bottom)) > ((double) height) * 0.15d) {
                    ((TextView) mobileFetchBill._$_findCachedViewById(ResourceIds.confirm)).setVisibility(8);
                } else {
                    ((TextView) mobileFetchBill._$_findCachedViewById(ResourceIds.confirm)).setVisibility(0);
                }
            }
        }
    }
}
