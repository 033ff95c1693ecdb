/*
 * Handles two events for OrderRequirementFragment: the result of a file-picker activity and a
 * loading flag. Picked files are passed one at a time to the fragment's uploadFile, and the
 * loading flag drives both the pull-to-refresh spinner and the app-wide loading indicator.
 */
package app.order;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ids.ResourceIds;

import app.ui.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FileChooserCallback implements ActivityResultCallback<ActivityResult>, Observer {

    public final OrderRequirementFragment activity;

    @Override
    public final void onActivityResult(ActivityResult result) {
        int initialIndex = OrderRequirementFragment.initialIndex;
        OrderRequirementFragment activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // -1 is Activity.RESULT_OK; a cancelled pick does nothing.
        if (result.getResultCode() == -1) { //RESULT_OK
            Uri uri = null;
            Intent intent = result.getData();
            ClipData clipData;
            if (intent != null) {
                clipData = intent.getClipData();
            } else {
                clipData = null;
            }

            ClipData currentClipData;
            if (intent != null) {
                currentClipData = intent.getClipData();
            } else {
                currentClipData = null;
            }

            // A multi-select result carries its files in ClipData: three picked files lead to
            // three uploadFile calls, in clip order.
            if (currentClipData != null) {
                Intrinsics.checkNotNull(clipData);
                int itemCount = clipData.getItemCount();

                for (int i = 0; i < itemCount; ++i) {
                    activity.uploadFile(clipData.getItemAt(i).getUri());
                }
            } else {
                // Without ClipData the single result Uri is used; when the result has no Intent at
                // all, uploadFile receives null.
                if (intent != null) {
                    uri = intent.getData();
                }
                activity.uploadFile(uri);
            }

        }

    }

    @Override
    public final void onChanged(Object value) {
        Boolean isLoading = (Boolean) value;
        int initialIndex = OrderRequirementFragment.initialIndex;
        OrderRequirementFragment activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // The swipe layout is looked up in the fragment's current view, so this must run while
        // that view exists.
        SwipeRefreshLayout view = (SwipeRefreshLayout) activity.findCachedView(ResourceIds.swipeRefreshLayout);
        Intrinsics.checkNotNullExpressionValue(isLoading, "it");

        view.setRefreshing(isLoading);

        AppUtils.setLoadingVisible(activity.requireContext(), isLoading);

    }

    public FileChooserCallback(OrderRequirementFragment activity) {
        this.activity = activity;
    }
}
