/*
 * Click listener for BillOperatorsFragment. Id 0 opens HistoryFragment for the fragment's service
 * type, and every other id opens SrmInfoFragment. Both are pushed onto the owner's activity.
 */
package app.bbps;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.home.HistoryFragment;
import app.home.SrmInfoFragment;
import app.ui.AppUtils;

public final class ServiceClickListener implements View.OnClickListener {
    public ServiceClickListener(BillOperatorsFragment owner, int id) {
        this.owner = owner;
        this.id = id;
    }
    
    @Override
    public final void onClick(View view) {
        switch (id)
        {
            case 0 : {
                Pair[] pairArray;
                Bundle args;
                // service_type is read from the owner at click time, so a later change to the
                // field is picked up. number is an empty string here, while the billing screen's
                // listener sends the on-screen consumer number.
                pairArray = new Pair[]{new Pair<>("from","operator"),
                                       new Pair<>("service_type", this.owner.service_type),
                                                 new Pair<>("number","")};
                args = BundleKt.bundleOf(pairArray);
                // requireActivity throws IllegalStateException if the fragment is detached at
                // click time.
                FragmentActivity activity = this.owner.requireActivity();
                HistoryFragment historyFragment = new HistoryFragment();
                historyFragment.setArguments(args);
                AppUtils.pushFragment(activity, historyFragment);

                return;
            }
            default :
                AppUtils.pushFragment(this.owner.requireActivity(), new SrmInfoFragment());
                return;
        }
    }
    public final int id;
    public final BillOperatorsFragment owner;
}
