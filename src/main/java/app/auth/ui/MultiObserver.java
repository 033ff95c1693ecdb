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
import app.order.OrderListFragment;
import app.order.OrderStatusFragment;
import app.ids.ResourceIds;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

/**
 * Observer shared by several screens, selected by kind; also forwards app event callbacks.
 */
public final class MultiObserver implements Observer, com.pushwoosh.appevents.a_2.c_2 {
  /**
   * The kind selects both the branch and the type target is cast to: 0 for OtpVerifyFragment, 1
   * for OrderDetailFragment, 2 for OrderListFragment, any other for OrderStatusFragment.
   */
  public final int kind;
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
      // Null or empty strings are ignored, so clearing the value shows no dialog.
      if (it != null && it.length() != 0) {
        Context context = owner.W();
        Dialog alert = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
        alert.setCancelable(false);
        TextView msg = (TextView) alert.findViewById(R.id.msg);
        ImageView close = (ImageView) alert.findViewById(R.id.close);
        OnCloseAction onClose = OnCloseAction.INSTANCE;
        View.OnClickListener listener = new DialogClickListener(15, alert, onClose);
        close.setOnClickListener(listener);
        msg.setText(ConstantsKt.fromHtml(it));
        alert.show();
      }
      return;
    }
    case 1: {
      OrderDetailFragment owner = (OrderDetailFragment) target;
      Boolean loading = (Boolean) value;
      Context context = owner.W();
      AppUtils.showLoader(context, loading);
      return;
    }
    case 2: {
      OrderListFragment owner = (OrderListFragment) target;
      Boolean refreshing = (Boolean) value;
      SwipeRefreshLayout layout = (SwipeRefreshLayout) owner.findCachedView(ResourceIds.swipeRefreshLayout);
      // The swipe spinner and the refresh loader follow the same flag, so they start and stop
      // together.
      layout.setRefreshing(refreshing);
      AppUtils.showRefreshLoader(owner.W(), refreshing);
      return;
    }
    default: {
      OrderStatusFragment owner = (OrderStatusFragment) target;
      Boolean refreshing = (Boolean) value;
      SwipeRefreshLayout layout = (SwipeRefreshLayout) owner.findCachedView(ResourceIds.swipeRefreshLayout);
      // Same handling as kind 2, but for OrderStatusFragment.
      layout.setRefreshing(refreshing);
      AppUtils.showRefreshLoader(owner.W(), refreshing);
      return;
    }
    }
  }

  @Override
  public void a(String first, String second) {
    // The target must be a com.pushwoosh.appevents.b_2 here, or the cast throws.
    com.pushwoosh.appevents.b_2.c((com.pushwoosh.appevents.b_2) target, first, second);
  }
}
