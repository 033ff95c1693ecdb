/*
 * Click listener for a HistoryFragment whose action depends on the kind given at construction.
 * Kind 0 sends a back press to the host activity. Any other kind opens a filter sheet titled
 * "Categories", anchored to the cached category view.
 */
package app.home;

import android.view.View;

import app.ids.ResourceIds;

import com.drarevio.user.utils.CornorLinearLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BackOrCategoryClick implements View.OnClickListener {
    public final int kind;
    public final HistoryFragment owner;

    public BackOrCategoryClick(HistoryFragment owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        HistoryFragment fragment = this.owner;
        int position;
        switch(kind) {
            case 0:
                position = HistoryFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().onBackPressed();
                return;
            default:
                position = HistoryFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ArrayList categories = fragment.getCategories();
                // The sheet opens only with at least two categories. With zero or one the click
                // does nothing; for example, a list of size 1 fails size() > 1.
                if (categories.size() > 1) {
                    // The category layout comes from the fragment's view cache, so the fragment's
                    // view must exist at click time.
                    CornorLinearLayout layout = (CornorLinearLayout)fragment.findViewCached(ResourceIds.cateView);
                    Intrinsics.checkNotNullExpressionValue(layout, "cateView");
                    fragment.showFilterSheet(layout, "Categories", categories);
                }
        }

    }
}
