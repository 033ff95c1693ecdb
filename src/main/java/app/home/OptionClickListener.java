/*
 * Runs the profile screen's remaining options in the hosting activity. Ids 0 and 1 push the offers
 * and tickets screens, and id 2 opens the refund page in a WebFragment. Id 3 starts image picking
 * and cropping, id 4 goes back one step, id 5 opens the invite screen, and any other id opens
 * feedback. The fragment must be attached, because every branch calls requireActivity.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.AppUtils;
import app.ui2.WebFragment;
import androidx.core.os.BundleKt;

import com.canhub.cropper.CropImageContractOptions;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

// Handles the remaining profile options; actionId selects the option.
public final class OptionClickListener implements View.OnClickListener {
    public final int actionId;
    public final ProfileFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        ProfileFragment profileFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ProfileFragment.NO_RES;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                AppUtils.pushFragment(profileFragment.requireActivity(), new OffersFragment());
                return;
            case 1:
                int i3 = ProfileFragment.NO_RES;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                AppUtils.pushFragment(profileFragment.requireActivity(), new TicketsFragment());
                return;
            case 2:
                int i4 = ProfileFragment.NO_RES;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // The page address is passed to WebFragment as its "url" argument, the same key
                // the terms and privacy entries use.
                Bundle bundleOf = BundleKt.bundleOf(new Pair("url", "https://staging.service.example/refund-policy/customer"));
                FragmentActivity fragmentActivityRequireActivity = profileFragment.requireActivity();
                WebFragment webFragment = new WebFragment();
                webFragment.setArguments(bundleOf);
                AppUtils.pushFragment(fragmentActivityRequireActivity, webFragment);
                return;
            case 3:
                int i5 = ProfileFragment.NO_RES;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // The crop options are built from the shared CropOptionsConfigurer2 instance and
                // launched through the fragment's permissionLauncher. The result therefore comes
                // back to whatever callback the fragment registered for that launcher.
                CropImageContractOptions cropImageContractOptionsCropOptions = CropOptionsBuilder.buildCropOptions(CropOptionsConfigurer2.instance);
                profileFragment.permissionLauncher.launch(cropImageContractOptionsCropOptions);
                return;
            case 4:
                int i6 = ProfileFragment.NO_RES;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // Popping the activity's fragment back stack removes the top entry, which works as
                // this screen's back action. When the stack is empty, nothing is popped.
                FragmentManager fragmentManager = AppUtils.fm(profileFragment.requireActivity());
                fragmentManager.popBackStack();
                return;
            case 5:
                int i7 = ProfileFragment.NO_RES;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                FragmentActivity fragmentActivityRequireActivity2 = profileFragment.requireActivity();
                InviteFragment inviteFragment = new InviteFragment();
                // The "type" argument set to "invite" is attached before the push, so
                // InviteFragment can read it when it is created.
                inviteFragment.setArguments(BundleKt.bundleOf(new Pair("type", "invite")));
                AppUtils.pushFragment(fragmentActivityRequireActivity2, inviteFragment);
                return;
            // Reached for actionId 6 and above and for negative ids.
            default:
                int i8 = ProfileFragment.NO_RES;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                AppUtils.pushFragment(profileFragment.requireActivity(), new FeedbackFragment());
                return;
        }
    }

    public OptionClickListener(ProfileFragment profileFragment, int i) {
        this.actionId = i;
        this.fragment = profileFragment;
    }
}
