package app.bbps;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ids.ResourceIds;
import app.ui.AppUtils;

/**
 * e() reloads billers, and h() copies the Boolean onto the swipe spinner and the loading
 * indicator.
 */
public final class RefreshController implements androidx.lifecycle.s_2, SwipeRefreshLayout.f_2 {
  public RefreshController(BillOperatorsFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void e() {
    this.owner.loadBillers();
  }

  @Override
  public final void h(Object t) {
    Boolean it = (Boolean) t;
    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)this.owner.findViewCached(ResourceIds.swipeRefreshLayout);
    // The spinner and the loading indicator always receive the same value.
    swipeRefreshLayout.setRefreshing(it.booleanValue());
    AppUtils.setLoadingVisible(this.owner.W(), it.booleanValue());
  }

  public final BillOperatorsFragment owner;
}
