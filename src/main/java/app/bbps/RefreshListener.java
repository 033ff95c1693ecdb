package app.bbps;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of the billing receipt: reloads the billing details. The kind only tells
 * instances apart.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final BillingInfoFragment fragment;

    public RefreshListener(int kind, BillingInfoFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadBillingInfo();
    }
}
