/*
 * Click listener for BillingInfoFragment. Id 0 expands or collapses the payment details section
 * and rotates its arrow. Every other id opens HistoryFragment for the bill shown on screen. The
 * history arguments are read from the fragment's views at click time, so they reflect whatever
 * text those views hold at that moment.
 */
package app.bbps;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.home.HistoryFragment;
import app.ids.ResourceIds;
import app.ui.AppUtils;

public final class PaymentClickListener implements View.OnClickListener {
  public PaymentClickListener(BillingInfoFragment owner, int id) {
      this.owner = owner;
      this.id = id;
  }

  @Override
  public final void onClick(View view) {
      switch (id) {
          // Visibility 8 is View.GONE; any other state, INVISIBLE included, is treated as open and
          // collapses. Open sets the arrow to 180 degrees, closed sets it to 0.
          case 0:
              // Expand or collapse the payment details section
              if (((LinearLayout)this.owner.getCachedView(ResourceIds.paymentInfoLay)).getVisibility() == 8) {
                  ((LinearLayout)this.owner.getCachedView(ResourceIds.paymentInfoLay)).setVisibility(View.VISIBLE);
                  ((ImageView)this.owner.getCachedView(ResourceIds.payIndicator)).setRotation(180.0F);
                  return;
              }
              ((LinearLayout)this.owner.getCachedView(ResourceIds.paymentInfoLay)).setVisibility(8);
              ((ImageView)this.owner.getCachedView(ResourceIds.payIndicator)).setRotation(0.0F);
              return;
          default:
              // The history screen gets from=billing_details, service_type from the service_status
              // text and number from the canumber text.
              HistoryFragment fragment = new HistoryFragment();

              // service_status comes through the fragment's view cache, while canumber is looked
              // up with requireView().findViewById. requireView throws IllegalStateException once
              // the fragment's view is destroyed.
              fragment.setArguments(BundleKt.bundleOf(new Pair[] {new Pair<>("from",
                                                 "billing_details"),
                                      new Pair<>("service_type",
                                                 ((TextView)this.owner.getCachedView(ResourceIds.service_status)).getText().toString()),
                                      new Pair<>("number", ((TextView)this.owner.requireView().findViewById(ResourceIds.canumber)).getText().toString())}));
              AppUtils.pushFragment(this.owner.requireActivity(), fragment);
              return;
      }
  }

  public final BillingInfoFragment owner;
  public final int id;
}
