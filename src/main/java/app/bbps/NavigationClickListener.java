/*
 * Click listener for BillingInfoFragment. Kind 0 hides the keyboard and then performs the
 * activity's back press. Every other kind expands or collapses the bill details section and turns
 * its arrow to match.
 */
package app.bbps;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ids.ResourceIds;
import app.ui.ConstantsKt;

public final class NavigationClickListener implements View.OnClickListener {
  public NavigationClickListener(BillingInfoFragment owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public final void onClick(View it) {
    BillingInfoFragment fragment;
    switch (kind)
    {
      case 0:
           fragment = this.owner;
          // Unlike ClickHandler, this hides the keyboard through the fragment's context rather
          // than its activity.
          ConstantsKt.hideKeyboard(fragment.requireContext());
          fragment.requireActivity().onBackPressed();
          return;
      default:
                // Expand or collapse the bill details section
                BillingInfoFragment infoFragment = this.owner;
                // 8 is View.GONE and 0 is View.VISIBLE. Only GONE counts as closed, so a section
                // set to INVISIBLE (4) is collapsed on the next click instead of shown. While
                // open, the arrow is rotated 180 degrees; closing turns it back to 0.
                if (((LinearLayout)infoFragment.getCachedView(ResourceIds.billInfoLay)).getVisibility() == 8) {
                  ((LinearLayout)infoFragment.getCachedView(ResourceIds.billInfoLay)).setVisibility(0);
                  ((ImageView)infoFragment.getCachedView(ResourceIds.billIndicator)).setRotation(180.0F);
                  return;
                }
                ((LinearLayout)infoFragment.getCachedView(ResourceIds.billInfoLay)).setVisibility(8);
                ((ImageView)infoFragment.getCachedView(ResourceIds.billIndicator)).setRotation(0.0F);
                return;
    }
  }

  public final BillingInfoFragment owner;
  public final int kind;
}
