/*
 * Serves a ticket detail screen in two roles. As the image cropper's result callback, it previews
 * the cropped picture and stores it on the fragment as the reply attachment. As a Boolean LiveData
 * observer, it drives the pull-to-refresh spinner, the shimmer placeholder and the activity
 * loading overlay together. Both paths reach views through the fragment, so its view must exist.
 */
package app.home;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.canhub.cropper.CropImageView;
import com.drarevio.user.utils.ShimmerLayout;

import java.io.File;
import java.util.Objects;

import app.ids.ResourceIds;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

public final class CropAndLoadingObserver implements ActivityResultCallback<CropImageView.CropResult>, Observer {
    public final TicketDetailFragment fragment;

    public CropAndLoadingObserver(TicketDetailFragment ticketDetailFragment) {
        this.fragment = ticketDetailFragment;
    }

    // Shows the cropped image and keeps it as the chat attachment
    @Override
    public final void onActivityResult(CropImageView.CropResult result) {
        TicketDetailFragment ticketDetailFragment = this.fragment;
        // A result that carries an error is ignored, and any earlier attachment stays in place.
        if (result.getError() == null) {
            Objects.requireNonNull(result.getUriContent());
            // The cropped image is read from a file path and encoded into the attachment field
            // before the file is deleted below, so the encoding has to come first.
            String pathUri = result.getUriFilePath(ticketDetailFragment.requireContext(), false);
            File file = new File(pathUri);
            ((MaterialCardView) ticketDetailFragment.findViewCached(ResourceIds.chatImageLay)).setVisibility(0);
            ((ImageView) ticketDetailFragment.findViewCached(ResourceIds.chatImage)).setImageBitmap(BitmapFactory.decodeFile(pathUri));
            ticketDetailFragment.attachment = ConstantsKt.imageToDataUri(file);
            file.delete();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        TicketDetailFragment ticketDetailFragment = this.fragment;
        ((SwipeRefreshLayout) ticketDetailFragment.findViewCached(ResourceIds.swipeRefreshLayout)).setRefreshing(bool.booleanValue());
        // True starts the shimmer while refreshing is on, and false stops it, so the three
        // indicators stay in step.
        if (bool.booleanValue()) {
            ((ShimmerLayout) ticketDetailFragment.findCachedView(ResourceIds.shimmerLayout)).startShimmerAnimation();
        } else {
            ShimmerLayout shimmerLayout = (ShimmerLayout) ticketDetailFragment.findViewCached(ResourceIds.shimmerLayout);
            shimmerLayout.stopShimmerAnimation();
        }
        AppUtils.setLoadingVisible(ticketDetailFragment.requireActivity(), bool.booleanValue());
    }
}
