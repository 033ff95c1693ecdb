/*
 * One Observer class serving four screens, where kind fixes both how target is cast and how each
 * emitted value is read. Kind 0 shows a non-cancelable HTML error dialog for each non-empty
 * String. Kind 1 forwards a Boolean to AppUtils.setLoading. All remaining kinds mirror a Boolean
 * onto a swipe-refresh spinner and the loading indicator.
 */
package app.auth.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.R;

import app.adapter.DialogClickListener;
import app.order.OrderDetailFragment;
import app.order.ManageOrderFragment;
import app.order.OrderFragment;
import app.ids.ResourceIds;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

/**
 * Observer shared by several screens, selected by kind.
 */
public final class MultiObserver implements Observer {
  /**
   * The kind selects both the branch and the type target is cast to: 0 for OtpVerifyFragment, 1
   * for ManageOrderFragment, 2 for OrderFragment, any other for OrderDetailFragment.
   */
  public final int kind;
  /**
   * Held as Object because its type depends on kind; a mismatched pair fails with
   * ClassCastException only when the first value is emitted, not at construction.
   */
  public final Object target;

  public MultiObserver(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Updates the UI.
   */
  @Override
  public void onChanged(Object value) {
    switch (kind) {
    case 0: {
      OtpVerifyFragment owner = (OtpVerifyFragment) target;
      String it = (String) value;
      // Null and empty strings are skipped, so clearing the message produces no dialog.
      if (it != null && it.length() != 0) {
        Context context = owner.requireContext();
        Dialog alert = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
        alert.setCancelable(false);
        TextView msg = (TextView) alert.findViewById(R.id.msg);
        ImageView close = (ImageView) alert.findViewById(R.id.close);
        OnCloseAction onClose = OnCloseAction.INSTANCE;
        // The close button's listener receives the dialog and OnCloseAction, whose invoke only
        // returns Unit.
        View.OnClickListener listener = new DialogClickListener(15, alert, onClose);
        close.setOnClickListener(listener);
        msg.setText(ConstantsKt.fromHtml(it));
        alert.show();
      }
      return;
    }
    case 1: {
      ManageOrderFragment owner = (ManageOrderFragment) target;
      Boolean loading = (Boolean) value;
      Context context = owner.requireContext();
      AppUtils.setLoading(context, loading);
      return;
    }
    case 2: {
      OrderFragment owner = (OrderFragment) target;
      Boolean refreshing = (Boolean) value;
      SwipeRefreshLayout layout = (SwipeRefreshLayout) owner.findCachedView(ResourceIds.swipeRefreshLayout);
      // The spinner and the loading indicator receive the same flag, so both start and stop
      // together.
      layout.setRefreshing(refreshing);
      AppUtils.setLoadingVisible(owner.requireContext(), refreshing);
      return;
    }
    default: {
      OrderDetailFragment owner = (OrderDetailFragment) target;
      Boolean refreshing = (Boolean) value;
      SwipeRefreshLayout layout = (SwipeRefreshLayout) owner.findCachedView(ResourceIds.swipeRefreshLayout);
      // Same handling as kind 2, but for OrderDetailFragment.
      layout.setRefreshing(refreshing);
      AppUtils.setLoadingVisible(owner.requireContext(), refreshing);
      return;
    }
    }
  }
}
