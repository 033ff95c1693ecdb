/*
 * Click listener for MobileRechargeFragment whose action code picks one of three behaviours. 0
 * opens SrmInfoFragment, and 1 opens HistoryFragment for the current service type. Any other value
 * opens this app's system settings page through contactPickerLauncher.
 */
package app.bbps;

import androidx.core.os.BundleKt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.home.HistoryFragment;
import app.home.SrmInfoFragment;
import app.ui.AppUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsClickHandler implements View.OnClickListener {
    public final int action;
    public final MobileRechargeFragment fragment;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MobileRechargeFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int defaultPosition = MobileRechargeFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppUtils.pushFragment(fragment.requireActivity(), new SrmInfoFragment());
                break;
            case 1:
                int defaultPosition2 = MobileRechargeFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The history screen gets from set to operator, an empty number and the fragment's
                // current service type.
                Bundle bundle = BundleKt.bundleOf(new Pair<>("from", "operator"), new Pair<>("number", ""), new Pair<>("service_type", fragment.getServiceType()));
                FragmentActivity activity = fragment.requireActivity();
                Fragment historyFragment = new HistoryFragment();
                historyFragment.setArguments(bundle);
                AppUtils.pushFragment(activity, historyFragment);
                break;
            default:
                int defaultPosition3 = MobileRechargeFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Opens the app details page in system settings, where the user can grant the
                // contacts permission by hand.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // No new-task flags: started in this task, so its result comes back only when the user
                // returns.
                intent.setFlags(0);
                // The package: URI built from this app's package name selects which app's details
                // page opens.
                intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                // The intent goes through the fragment's result launcher rather than
                // startActivity, so a callback runs when the user comes back from settings.
                fragment.contactPickerLauncher.launch(intent);
                break;
        }
    }

    public ContactsClickHandler(MobileRechargeFragment mobileRechargeFragment, int i) {
        this.action = i;
        this.fragment = mobileRechargeFragment;
    }
}
