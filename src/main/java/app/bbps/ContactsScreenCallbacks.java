/*
 * Callbacks for MobileRechargeFragment covering the contacts permission result, pull-to-refresh
 * and the refreshing flag. A granted permission hides the contacts alert and starts loading
 * contacts on a background coroutine. A denied one shows the alert and hides the contacts list. A
 * refresh refetches billers, and each Boolean posted to the observed LiveData drives both the
 * swipe spinner and the app loading indicator.
 */
package app.bbps;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ids.ResourceIds;
import app.ui.AppUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.drarevio.user.utils.CornorLinearLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsScreenCallbacks implements ActivityResultCallback<Boolean>, Observer, SwipeRefreshLayout.OnRefreshListener {
    public final MobileRechargeFragment fragment;

    @Override
    public final void onActivityResult(Boolean obj) {
        Boolean wasGranted = (Boolean) obj;
        int defaultPosition = MobileRechargeFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(wasGranted, "isGranted");
        // Visibility 8 is GONE and 0 is VISIBLE. The contacts view is shown now only if contacts
        // were already loaded.
        if (wasGranted) {
            ((CornorLinearLayout) this.fragment.findViewCached(ResourceIds.contactAlert)).setVisibility(8);
            if (this.fragment.contacts.isEmpty()) {
                ((CornorLinearLayout) this.fragment.findViewCached(ResourceIds.contactsView)).setVisibility(8);
            } else {
                ((CornorLinearLayout) this.fragment.findViewCached(ResourceIds.contactsView)).setVisibility(0);
            }
            // Contact loading runs on the IO dispatcher in a new scope, off the main thread.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> ContactsLoadCoroutine.INSTANCE.load(this.fragment, continuation));
            // Returning here keeps the denied-state layout below from overriding what was just
            // set.
            return;
        }
        ((CornorLinearLayout) this.fragment.findViewCached(ResourceIds.contactAlert)).setVisibility(0);
        ((CornorLinearLayout) this.fragment.findViewCached(ResourceIds.contactsView)).setVisibility(8);
    }

    @Override
    public final void onRefresh() {
        int defaultPosition = MobileRechargeFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Pulling to refresh reloads the biller list. The spinner is driven only by onChanged
        // below, so it stops when that flag turns false.
        this.fragment.fetchBillers();
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        int defaultPosition = MobileRechargeFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.fragment.findViewCached(ResourceIds.swipeRefreshLayout);
        // A null flag fails this check.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        swipeRefreshLayout.setRefreshing(bool.booleanValue());
        AppUtils.setLoadingVisible(this.fragment.requireContext(), bool.booleanValue());
    }

    public ContactsScreenCallbacks(MobileRechargeFragment mobileRechargeFragment) {
        this.fragment = mobileRechargeFragment;
    }
}
