/*
 * Builds each profile menu action inside the hosting activity. Ids 0, 1 and 6 push the wish list,
 * document and account info screens, and ids 2 and 3 open web pages in a WebFragment. Id 4 asks
 * for logout confirmation in a dialog, and id 5 shares a referral link. Any other id opens the
 * document check screen. Every branch calls requireActivity or startActivity, so the fragment must
 * be attached when the click arrives.
 */
package app.home;

import androidx.core.os.BundleKt;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import app.ui.AppUtils;
import app.ui.ConstantsKt;
import app.ui2.DismissDialogListener;
import app.ui2.RatingDialogClickListener;
import app.ui2.WebFragment;

import com.drarevio.user.R;
import com.drarevio.user.view.MainActivity;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

// Handles the profile menu entries; actionId selects the entry.
public final class MenuClickListener implements View.OnClickListener {
    /**
     * Fixed in the constructor. Values 0 through 6 choose a specific entry, and any other value,
     * negative ones included, falls to the document check screen.
     */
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
                AppUtils.pushFragment(profileFragment.requireActivity(), new WishListFragment());
                return;
            case 1:
                int i3 = ProfileFragment.NO_RES;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                AppUtils.pushFragment(profileFragment.requireActivity(), new DocumentFragment());
                return;
            case 2:
                int i4 = ProfileFragment.NO_RES;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // The page address goes to WebFragment as its "url" argument. It is attached with
                // setArguments before the push, so the fragment has it as soon as it is created.
                Bundle bundleOf = BundleKt.bundleOf(new Pair("url", "https://staging.service.example/terms-and-conditions/customer"));
                FragmentActivity fragmentActivityRequireActivity = profileFragment.requireActivity();
                WebFragment webFragment = new WebFragment();
                webFragment.setArguments(bundleOf);
                AppUtils.pushFragment(fragmentActivityRequireActivity, webFragment);
                return;
            case 3:
                int i5 = ProfileFragment.NO_RES;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // Same pattern as the terms entry, with a different page address under the same
                // "url" key.
                Bundle bundleOf2 = BundleKt.bundleOf(new Pair("url", "https://staging.service.example/privacy-policy/customer"));
                FragmentActivity fragmentActivityRequireActivity2 = profileFragment.requireActivity();
                WebFragment webFragment2 = new WebFragment();
                webFragment2.setArguments(bundleOf2);
                AppUtils.pushFragment(fragmentActivityRequireActivity2, webFragment2);
                return;
            case 4:
                int i6 = ProfileFragment.NO_RES;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // The cast assumes the host is MainActivity, because the logout button's listener
                // is given that activity.
                MainActivity mainActivity = (MainActivity) profileFragment.requireActivity();
                // The confirmation dialog is inflated from the logout_alert layout. Its cancel and
                // logout buttons are looked up by id, so both ids must exist in that layout, or
                // the cast views are null.
                Dialog dialogCreateLoadingDialog = ConstantsKt.createLoadingDialog(mainActivity, R.layout.logout_alert);
                Button button = (Button) dialogCreateLoadingDialog.findViewById(R.id.logout);
                ((Button) dialogCreateLoadingDialog.findViewById(R.id.cancel)).setOnClickListener(new DismissDialogListener(dialogCreateLoadingDialog, 2));
                // Both buttons get their listeners before show is called, so the dialog never
                // appears with an unhandled button.
                button.setOnClickListener(new RatingDialogClickListener(dialogCreateLoadingDialog, mainActivity, 3));
                dialogCreateLoadingDialog.show();
                return;
            case 5:
                int i7 = ProfileFragment.NO_RES;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // The referral link ends in the Base64 form of the user's id followed by
                // "-CUSTOMER"; a user id of 42, for example, encodes the text "42-CUSTOMER".
                // getUserData must return loaded user data here, or the id lookup fails.
                String str = "https://service.example/app-refer?request=".concat(ConstantsKt.base64Encode(profileFragment.getModel().getUserData().getId() + "-CUSTOMER"));
                // A plain-text SEND intent carries the link as its text and a fixed subject, which
                // lets any app that shares text receive it.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.addFlags(32768);
                intent.addFlags(67108864);
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "App Link");
                intent.putExtra("android.intent.extra.TEXT", str);
                // createChooser wraps the send intent, so a picker titled "Share Via" is shown
                // each time instead of a remembered default app.
                profileFragment.startActivity(Intent.createChooser(intent, "Share Via"));
                return;
            case 6:
                int i8 = ProfileFragment.NO_RES;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                AppUtils.pushFragment(profileFragment.requireActivity(), new AccountInfoFragment());
                return;
            // Reached for actionId 7 and above and for negative ids.
            default:
                int i9 = ProfileFragment.NO_RES;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                AppUtils.pushFragment(profileFragment.requireActivity(), new DocumentCheckFragment());
                return;
        }
    }

    public MenuClickListener(ProfileFragment profileFragment, int i) {
        this.actionId = i;
        this.fragment = profileFragment;
    }
}
