/*
 * Click listener for BillOperatorsFragment whose action is chosen by id. One branch pushes
 * SrmInfoFragment onto the owner's activity. The other hides the keyboard and then performs the
 * activity's back press.
 */
package app.bbps;

import android.view.View;

import app.home.SrmInfoFragment;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

public final class ClickHandler implements View.OnClickListener {
  public ClickHandler(BillOperatorsFragment owner, int id) {
    this.owner = owner;
    this.id = id;
  }

  @Override
  public final void onClick(View view) {
    BillOperatorsFragment fragment;
    // Id 0 opens SrmInfoFragment. Id 1 and every other id behave alike: the keyboard is hidden,
    // then back.
    switch (id)
    {
      case 0:
                fragment = this.owner;
                // A new SrmInfoFragment is created on each click.
                AppUtils.pushFragment(fragment.requireActivity(), new SrmInfoFragment());
                return;
      case 1:
                fragment = this.owner;
                // The keyboard is hidden first, while the current screen is still shown; only then
                // does the back press leave it.
                ConstantsKt.hideKeyboard(fragment.requireActivity());
                fragment.requireActivity().onBackPressed();
                return;
      default:
                fragment = this.owner;
                ConstantsKt.hideKeyboard(fragment.requireActivity());
                fragment.requireActivity().onBackPressed();
                return;
    }
  }

  /**
   * Every branch acts on this fragment's activity; requireActivity throws IllegalStateException if
   * the fragment is detached.
   */
  public final BillOperatorsFragment owner;
  public final int id;
}
