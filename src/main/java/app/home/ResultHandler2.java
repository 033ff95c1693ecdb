/*
 * Ticket-creation screen handler with three entry points. As a fragment result listener, it fills
 * the order id field from the ordernum that RecentOrderClick delivers. As a crop-result callback,
 * it shows the image card, previews the cropped bitmap and stores its data URI through
 * setSelectedType. As an observer, it shows each String message in a non-cancelable error dialog.
 * ClickHandler's remove action undoes the crop effects by hiding the card and clearing the stored
 * value.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;

import app.adapter.DialogClickListener;
import app.ids.ResourceIds;
import app.ui.ConstantsKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.drarevio.user.R;
import com.canhub.cropper.CropImageView;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ResultHandler2 implements Observer, ActivityResultCallback<CropImageView.CropResult>, FragmentResultListener {
     public final CreateTicketFragment fragment;

    @Override
    public final void onFragmentResult(String s, Bundle _bundle) {

            int i = CreateTicketFragment.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(s, "requestKey");
            // getString returns null if the bundle has no ordernum, and that null is passed on to
            // setText.
            String value = _bundle.getString("ordernum");
            ((TextInputEditText) this.fragment.findCachedView(ResourceIds.orderIdInput)).setText(value);
    }

    @Override
    public final void onActivityResult(CropImageView.CropResult result) {

            boolean succeeded;
            int i = CreateTicketFragment.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            // Only a crop with no error proceeds; a failed crop leaves the current image and
            // stored value unchanged.
            if (result.getError() == null) {
                succeeded = true;
            } else {
                succeeded = false;
            }
            if (succeeded) {
                Intrinsics.checkNotNull(result.getUriContent());
                String realPathFromURI = result.getUriFilePath(this.fragment.requireContext(), false);
                File file = new File(realPathFromURI);
                ((MaterialCardView) this.fragment.findCachedView(ResourceIds.imageLay)).setVisibility(0);
                Bitmap bitmap = BitmapFactory.decodeFile(realPathFromURI);
                ((ImageView) this.fragment.findCachedView(ResourceIds.image)).setImageBitmap(bitmap);
                // The data URI is taken before the temporary file is deleted on the next line,
                // because encoding reads that file.
                this.fragment.setSelectedType(ConstantsKt.imageToDataUri(file));
                file.delete();
            }
    }

    @Override
    public final void onChanged(Object obj) {
        String message = (String) obj;

            int i = CreateTicketFragment.INITIAL_STATE;
            Fragment host = this.fragment;
            Intrinsics.checkNotNullParameter(host, "this$0");
            Context requireContext = host.requireContext();
            Intrinsics.checkNotNullExpressionValue(message, "it");
            Intrinsics.checkNotNullParameter(EmptyAction3.instance, "click");
            Dialog dialog = ConstantsKt.createLoadingDialog(requireContext, R.layout.alert_error_dialog);
            dialog.setCancelable(false);
            TextView alert_text = (TextView) dialog.findViewById(R.id.msg);
            ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, EmptyAction3.instance));
            // The message is parsed as HTML, so markup in it is rendered rather than shown as
            // text.
            alert_text.setText(ConstantsKt.fromHtml(message));
            dialog.show();
    }

    public ResultHandler2(CreateTicketFragment fragment) {
        this.fragment = fragment;
    }
}
