/*
 * Connects OrderActivityFragment to three sources: a fragment result, which reloads the activity
 * list; a picker activity result, which turns the chosen Uri into a File, checks its type and size
 * and shows its name; and a loading flag that drives the swipe spinner and loading indicator. The
 * picked file is kept in the fragment's attachedFile, which later steps read and the error dialog
 * clears.
 */
package app.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.R;

import java.io.File;
import java.util.Locale;

import app.adapter.DialogClickListener;
import app.ids.ResourceIds;

import app.ui.AppUtils;
import app.ui.ConstantsKt;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UploadResultCallback implements ActivityResultCallback<ActivityResult>, Observer, FragmentResultListener {

    public final OrderActivityFragment fragment;

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        int initialIndex = OrderActivityFragment.initialIndex;
        OrderActivityFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");

        // Neither the key's value nor the bundle is inspected; any delivered result triggers a
        // reload.
        fragment.fetchActivities();
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        int initialIndex = OrderActivityFragment.initialIndex;
        OrderActivityFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only RESULT_OK (-1) is handled; a cancelled pick leaves attachedFile as it was.
        if (result.getResultCode() == -1) {
            String fileName = null;
            Intent intent = result.getData();
            Uri data;
            if (intent != null) {
                data = intent.getData();
            } else {
                data = null;
            }

            if (data == null) {
                ConstantsKt.showShortToast("Cannot upload file to server");
            } else {
                // The converted file is stored on the fragment before its extension is read, so
                // attachedFile is already set even if the type is then rejected.
                String extension = FilesKt.getExtension(
                        fragment.attachedFile = AppUtils.uriToFile(fragment.requireContext(), data)).toLowerCase(Locale.ROOT);

                // The extension is lowercased first, so "JPG" matches here as well.
                if (ArraysKt.contains(new String[]{"jpg", "jpeg", "png"}, extension)) {

                    File file = fragment.attachedFile;
                    Intrinsics.checkNotNull(file);
                    // Images above 150 KB are compressed before upload
                    if (file.length() > 153600L) {
                        Context context = fragment.requireContext();
                        File current = fragment.attachedFile;
                        Intrinsics.checkNotNull(current);
                        fragment.attachedFile = AppUtils.compressImage(context, current);
                    }
                } else if (!Intrinsics.areEqual(extension, "pdf")) {
                    Context context = fragment.requireContext();
                    // Closing the dialog drops the rejected file.
                    Function0<Unit> callback = () -> {
                        fragment.attachedFile = null;
                        return Unit.INSTANCE;
                    };
                    Dialog dialog = ConstantsKt.createDialog(context, R.layout.alert_error_dialog);

                    dialog.setCancelable(false);
                    TextView messageView = (TextView) dialog.findViewById(R.id.msg);
                    ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, callback));
                    messageView.setText(ConstantsKt.formatMessage("Please select Image or PDF file"));
                    dialog.show();

                    // Returning here keeps the attachment row hidden for a rejected file.
                    return;
                }


                ((LinearLayout) fragment.findCachedView(ResourceIds.attechActivityView)).setVisibility(0);
                TextView fileNameView = (TextView) fragment.findCachedView(ResourceIds.fileAttechActivity);


                // fileName is never assigned, so the row shows the file's name whenever
                // attachedFile is set.
                File attached = fragment.attachedFile;

                fileNameView.setText(attached != null ? attached.getName() : fileName);
            }
        }

    }

    @Override
    public final void onChanged(Object value) {
        Boolean isLoading = (Boolean) value;
        int initialIndex = OrderActivityFragment.initialIndex;
        OrderActivityFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) fragment.findCachedView(ResourceIds.swipeRefreshLayout);
        Intrinsics.checkNotNullExpressionValue(isLoading, "it");
        swipeRefreshLayout.setRefreshing(isLoading);
        AppUtils.setLoadingVisible(fragment.requireContext(), isLoading);

    }

    public UploadResultCallback(OrderActivityFragment fragment) {
        this.fragment = fragment;
    }
}
