/*
 * Tickets screen handler: any fragment result reloads the ticket list whatever its request key,
 * and observed Boolean values toggle the activity loading indicator.
 */
package app.home;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;

import app.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ResultListener implements Observer, FragmentResultListener {
    public final TicketsFragment fragment;

    @Override
    public final void onFragmentResult(String s, Bundle _bundle) {
            int i = TicketsFragment.INITIAL_INDEX;
            Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            Intrinsics.checkNotNullParameter(s, "requestKey");
            // The bundle contents are ignored; only the arrival of a result triggers the reload.
            this.fragment.loadTickets();
    }

    @Override
    public final void onChanged(Object obj) {
            int i = TicketsFragment.INITIAL_INDEX;
            Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            // The value is cast and unboxed directly, so a null emission would throw here.
            AppUtils.setLoading(this.fragment.requireActivity(), ((Boolean) obj).booleanValue());
    }

    public ResultListener(TicketsFragment fragment) {
        this.fragment = fragment;
    }
}
