/*
 * Click handler for the ticket detail screen, with kind choosing one of three roles: 0 hides the
 * keyboard and goes back, 1 sends a chat reply, and any other kind opens the ticket's existing
 * attachment in AttachmentViewer. A reply needs at least 25 characters. It posts the ticket id,
 * the message, the fragment's current attachment and the user id, sets saving on and launches
 * TicketInfoSendChat in the view model's scope, with ChatSendResponseHandler for the reply.
 */
package app.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.drarevio.user.model.TicketItem;

import java.util.Objects;

import app.ui.AttachmentViewer;
import app.ids.ResourceIds;
import app.ui.ConstantsKt;
import androidx.lifecycle.ViewModelKt;
import com.google.gson.JsonObject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
                // The check counts the field's characters: 24 characters get a toast, and 25 pass.
                if (((AppCompatEditText) ticketDetailFragment.findViewCached(ResourceIds.et_message)).length() < 25) {
                    ConstantsKt.showShortToast("Please enter minimum 25 characters");
                } else {
                    JsonObject requestParams = new JsonObject();
                    requestParams.addProperty("ticket_id", ticketDetailFragment.ticketId);
                    requestParams.addProperty("replycomment", String.valueOf(((AppCompatEditText) ticketDetailFragment.findCachedView(ResourceIds.et_message)).getText()));
                    // The attachment holds the data URI stored by the crop callback, if there is
                    // one; Gson records a null string as JSON null.
                    requestParams.addProperty("attachment", ticketDetailFragment.attachment);
                    WalletViewModel model = ticketDetailFragment.getModel();
                    ChatSendResponseHandler chatSendResponseHandler = new ChatSendResponseHandler(ticketDetailFragment);
                    // The saving flag, not loading, marks this request as in progress.
                    model.saving.setValue(Boolean.TRUE);
                    requestParams.addProperty("uid", model.user.getId());
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TicketInfoSendChat(requestParams, model, chatSendResponseHandler).run(continuation));
                }
                return;
            default :
                TicketItem ticketItem = ticketDetailFragment.ticketItem;
                // Viewing needs a loaded ticket, because a null ticketItem throws
                // NullPointerException before the viewer opens.
                Objects.requireNonNull(ticketItem);
                String attachment2 = ticketItem.getAttachment();
                new AttachmentViewer().show(ticketDetailFragment.requireContext(), attachment2);
                return;
        }
    }
}
