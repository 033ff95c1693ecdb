/*
 * Callback for a ticket chat send request that takes the ApiResponse and branches on its status.
 * Status 0 resets the composer on the owning TicketDetailFragment and then reloads the
 * conversation. Any other status builds a non-cancelable error dialog that shows the server
 * message as HTML, with a no-op action passed to the close icon's listener.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.adapter.DialogClickListener;
import app.ui.ConstantsKt;
import com.google.android.material.card.MaterialCardView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Handles the send-message response: clears the input and reloads the chat, or shows an error dialog.
public final class ChatSendResponseHandler extends Lambda implements Function1 {
    public final app.home.TicketDetailFragment owner;
    public ChatSendResponseHandler(app.home.TicketDetailFragment ticketDetailFragment) {
        super(1);
        this.owner = ticketDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        com.drarevio.user.model.ApiResponse apiResponse = (com.drarevio.user.model.ApiResponse) obj;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        // Only status 0 counts as success; every other value, negative ones included, goes to the
        // error dialog.
        if (apiResponse.getStatus() == 0) {
            app.home.TicketDetailFragment ticketDetailFragment = this.owner;
            ticketDetailFragment.getClass();
            // The stored attachment, the image preview and the typed text are all cleared before
            // loadChat, so the next send starts empty; visibility 8 is View.GONE, so the preview
            // card also stops taking layout space.
            ticketDetailFragment.attachment = "";
            ((ImageView) ticketDetailFragment.findCachedView(app.ids.ResourceIds.chatImage)).setImageBitmap(null);
            ((MaterialCardView) ticketDetailFragment.findCachedView(app.ids.ResourceIds.chatImageLay)).setVisibility(8);
            ((AppCompatEditText) ticketDetailFragment.findCachedView(app.ids.ResourceIds.et_message)).setText("");
            // The reload runs after the composer is reset, so the refreshed list is shown
            // alongside an empty input.
            ticketDetailFragment.loadChat();
        } else {
            Context context = this.owner.requireContext();
            String message = apiResponse.getMessage();
            Intrinsics.checkNotNullParameter(message, "message");
            app.home.NoOpAction5 emptyResultAction = app.home.NoOpAction5.INSTANCE;
            Intrinsics.checkNotNullParameter(emptyResultAction, "click");
            // The dialog is inflated from the shared error layout; making it non-cancelable means
            // back presses and outside taps do not close it, which leaves closing to the listener
            // on the close icon.
            Dialog createLoadingDialog = ConstantsKt.createLoadingDialog(context, com.drarevio.user.R.layout.alert_error_dialog);
            createLoadingDialog.setCancelable(false);
            TextView textView = (TextView) createLoadingDialog.findViewById(com.drarevio.user.R.id.msg);
            ((ImageView) createLoadingDialog.findViewById(com.drarevio.user.R.id.close)).setOnClickListener(new DialogClickListener(15, createLoadingDialog, emptyResultAction));
            // The message goes through fromHtml before display, so markup in the server text is
            // rendered instead of shown literally.
            textView.setText(ConstantsKt.fromHtml(message));
            createLoadingDialog.show();
        }
        return Unit.INSTANCE;
    }
}
