/*
 * One instance can serve BillOperatorsFragment both as its swipe-to-refresh listener and as an
 * observer of a Boolean loading flag. Its only state is the owning fragment.
 */
package app.bbps;

import androidx.lifecycle.Observer;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ids.ResourceIds;
import app.ui.AppUtils;

/**
 * onRefresh() reloads billers, and onChanged() copies the Boolean onto the swipe spinner and the
 * loading indicator.
 */
public final class RefreshController implements Observer, SwipeRefreshLayout.OnRefreshListener {
  public RefreshController(BillOperatorsFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onRefresh() {
    // Each pull starts a fresh loadBillers call on the owner.
    this.owner.loadBillers();
  }

  @Override
  public final void onChanged(Object t) {
    Boolean it = (Boolean) t;
    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)this.owner.findViewCached(ResourceIds.swipeRefreshLayout);
    // booleanValue() unboxes explicitly, so a null value throws NullPointerException before either
    // view is updated.
    swipeRefreshLayout.setRefreshing(it.booleanValue());
    AppUtils.setLoadingVisible(this.owner.requireContext(), it.booleanValue());
  }

  public final BillOperatorsFragment owner;
}
