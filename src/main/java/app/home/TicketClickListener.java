package app.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.drarevio.user.model.TicketItem;

import java.util.Objects;

import app.attachment.AttachmentViewer;
import app.ids.ResourceIds;
import app.network.RequestParams;
import app.ui.ConstantsKt;
import app.util.SourceUtils;

/**
 * kind 0 goes back, 1 sends a chat reply, and any other value opens the ticket's attachment.
 */
public final class TicketClickListener implements View.OnClickListener {
    public final int kind;

    public final TicketDetailFragment fragment;

    public TicketClickListener(TicketDetailFragment ticketDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = ticketDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        TicketDetailFragment ticketDetailFragment = this.fragment;
        switch (kind) {
            case 0 :
                ConstantsKt.hideKeyboard(ticketDetailFragment.requireContext());
                ticketDetailFragment.requireActivity().onBackPressed();
                return;
            case 1 :
                // Every character counts toward the limit, spaces included: 24 characters are
                // rejected and 25 are sent.
                if (((AppCompatEditText) ticketDetailFragment.findViewCached(ResourceIds.et_message)).length() < 25) {
                    ConstantsKt.showShortToast("Please enter minimum 25 characters");
                } else {
                    RequestParams requestParams = new RequestParams();
                    requestParams.put("ticket_id", ticketDetailFragment.ticketId);
                    requestParams.put("replycomment", String.valueOf(((AppCompatEditText) ticketDetailFragment.findViewCached(ResourceIds.et_message)).getText()));
                    // Sends the fragment's current attachment, such as the one stored after
                    // cropping. It is not cleared here, so a later reply can send it again.
                    requestParams.put("attachment", ticketDetailFragment.attachment);
                    WalletViewModel model = ticketDetailFragment.getModel();
                    ChatSendResponseHandler chatSendResponseHandler = new ChatSendResponseHandler(ticketDetailFragment);
                    model.saving.setValue(Boolean.TRUE);
                    requestParams.put("uid", model.user.getId());
                    AttachmentViewer.launch(SourceUtils.getViewModelScope(model), null, new TicketInfoSendChat(requestParams, model, chatSendResponseHandler, null), 3);
                }
                return;
            default :
                TicketItem ticketItem = ticketDetailFragment.ticketItem;
                // Throws NullPointerException if the ticket has not been set yet.
                Objects.requireNonNull(ticketItem);
                String attachment2 = ticketItem.getAttachment();
                new AttachmentViewer().show(ticketDetailFragment.requireContext(), attachment2, null, null);
                return;
        }
    }
}
