/*
 * Swipe-to-refresh listener and Boolean LiveData observer for HistoryFragment: a pull calls
 * loadHistory, and each loading emission sets both the swipe spinner and the loading overlay from
 * the same value.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;

// Swipe-to-refresh and loading observer of the history screen.
public final class RefreshListener implements Observer, SwipeRefreshLayout.OnRefreshListener {
    public final app.home.HistoryFragment owner;

    @Override
    public final void onRefresh() {
        int i = app.home.HistoryFragment.DEFAULT_FLAG;
        app.home.HistoryFragment this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The refresh gesture only starts the reload; the spinner stops when the loading LiveData
        // emits false to onChanged.
        this$0.loadHistory();
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = app.home.HistoryFragment.DEFAULT_FLAG;
        app.home.HistoryFragment this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this$0.findViewCached(app.ids.ResourceIds.swipeRefreshLayout);
        // A null emission fails this check before it is unboxed.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        swipeRefreshLayout.setRefreshing(bool.booleanValue());
        // This overload takes the fragment's context, while RefreshLayoutListener passes the
        // activity.
        AppUtils.setLoadingVisible(this$0.requireContext(), bool);
    }

    public RefreshListener(app.home.HistoryFragment historyFragment) {
        this.owner = historyFragment;
    }
}
