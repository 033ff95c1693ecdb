/*
 * Result callback and LiveData observer for MobileRechargeFragment. onActivityResult runs when the
 * user returns from the app settings page; if contacts access is now granted, it asks again
 * through permissionLauncher. onChanged handles either error alerts or the loading flag, depending
 * on kind.
 */
package app.bbps;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.ui.AppUtils;
import app.ui.ConstantsKt;
import com.drarevio.user.model.ErrorAlert;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsPermissionHandler implements ActivityResultCallback<ActivityResult>, Observer {
    /**
     * Read only by onChanged. 1 means ErrorAlert values and anything else means Boolean loading
     * values, which is the reverse of ContactsAlertObserver's numbering.
     */
    public final int kind;
    public final MobileRechargeFragment fragment;

    @Override
    public final void onActivityResult(ActivityResult obj) {
        int defaultPosition = MobileRechargeFragment.defaultPosition;
        MobileRechargeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The settings page always returns RESULT_CANCELED, so the permission itself is checked: the
        // contacts permission is requested again (and the contacts loaded) only once it is granted there.
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_CONTACTS") == 0) {
            fragment.permissionLauncher.launch("android.permission.READ_CONTACTS");
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        Fragment hostFragment = this.fragment;
        switch (i) {
            case 1:
                ErrorAlert errorAlert = (ErrorAlert) obj;
                int defaultPosition = MobileRechargeFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                // Status 0 gives a short toast and status 1 the internet error screen; other
                // statuses show nothing.
                if (errorAlert.getStatus() == 0) {
                    ConstantsKt.showShortToast(errorAlert.getMessage());
                } else if (errorAlert.getStatus() == 1) {
                    AppUtils.showInternetError(hostFragment.requireContext());
                }
                break;
            default:
                // A kind other than 1 must be attached to a Boolean LiveData, or this cast throws.
                Boolean bool = (Boolean) obj;
                int defaultPosition2 = MobileRechargeFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                Context context = hostFragment.requireContext();
                // The loading LiveData must never post null, or this check throws.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                AppUtils.setLoading(context, bool.booleanValue());
                break;
        }
    }

    public ContactsPermissionHandler(MobileRechargeFragment mobileRechargeFragment, int i) {
        this.kind = i;
        this.fragment = mobileRechargeFragment;
    }
}
