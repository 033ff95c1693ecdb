package app.bbps;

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
        // Id 0 opens history for the operator screen, and any other id opens SrmInfoFragment.
        switch (id)
        {
            case 0 : {
                i9.d_2[] pairArray;
                Bundle args;
                // History receives from=operator, the owner's current serviceType and an empty
                // number.
                pairArray = new i9.d_2[]{new i9.d_2<>("from","operator"),
                                       new i9.d_2<>("service_type", this.owner.serviceType),
                                                 new i9.d_2<>("number","")};
                args = l4.a_2.y(pairArray);
                FragmentActivity activity = this.owner.U();
                HistoryFragment historyFragment = new HistoryFragment();
                // Arguments go onto the fragment before it is pushed.
                historyFragment.Z(args);
                AppUtils.pushFragment(activity, historyFragment);

                return;
            }
            default :
                AppUtils.pushFragment(this.owner.U(), new SrmInfoFragment());
                return;
        }
    }
    public final int id;
    public final BillOperatorsFragment owner;
}
