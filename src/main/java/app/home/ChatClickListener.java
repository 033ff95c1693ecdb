/*
 * Handles three click targets of the ticket detail screen, chosen by the index given at
 * construction. Index 0 hides the view-more link, switches the fragment to show all entries and
 * reloads tickets. Index 1 launches the image cropper with options built from the shared
 * configurer. Any other index clears the pending attachment and hides its preview card.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.canhub.cropper.CropImageContractOptions;

import app.ids.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

public final class ChatClickListener implements View.OnClickListener {

    public final int index;
    public final TicketDetailFragment fragment;

    public ChatClickListener(TicketDetailFragment ticketDetailFragment, int i) {
        this.index = i;
        this.fragment = ticketDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((TextView) fragment.findCachedView(ResourceIds.viewMore)).setVisibility(8);
                // showAll is set before loadTickets is called, so the flag is already in place
                // when the reload runs.
                fragment.showAll = true;
                fragment.loadTickets();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CropImageContractOptions options = CropOptionsBuilder.buildCropOptions(CropOptionsConfigurer.INSTANCE);
                fragment.imageLauncher.launch(options);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.attachment = "";
                ((MaterialCardView) fragment.findCachedView(ResourceIds.chatImageLay)).setVisibility(8);
                return;
        }
    }
}
