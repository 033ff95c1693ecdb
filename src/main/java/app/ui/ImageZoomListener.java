/*
 * On a long press, opens a full-screen, untitled dialog that shows the image at url, loaded by
 * Picasso, with a back control that dismisses the dialog. Both switch branches run identical code,
 * so every value of variant gives the same result.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import app.ui2.DismissDialogListener;

import com.drarevio.user.R;

import com.squareup.picasso.Picasso;

public final class ImageZoomListener implements View.OnLongClickListener {

    public final int variant;
    public final ImageView imageView;
    public final String url;

    /**
     * The constructor's argument order (view, url, variant) differs from the order of the fields.
     */
    public ImageZoomListener(ImageView imageView, String str, int i) {
        this.variant = i;
        this.imageView = imageView;
        this.url = str;
    }

    @Override
    public final boolean onLongClick(View view) {
        final String url = this.url;
        final ImageView imageView = this.imageView;

        // Both variants open the same full-screen preview of the image.
        switch (variant) {
            case 0:
                {
                    Context context = imageView.getContext();
                    // The dialog is built on the pressed view's context, so it belongs to the same
                    // window host as that view.
                    Dialog dialog = new Dialog(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    Window window = dialog.getWindow();
                    // The window background is replaced with R.color.trans before the layout is
                    // set.
                    window.setBackgroundDrawableResource(R.color.trans);
                    dialog.setContentView(R.layout.image_dialog);
                    ImageView zoomedImage = (ImageView) dialog.findViewById(R.id.imageView);
                    ((ImageView) dialog.findViewById(R.id.back)).setOnClickListener(new DismissDialogListener(dialog, 3));
                    // Picasso loads asynchronously, so the dialog can appear before the image
                    // fills in.
                    Picasso.get().load(url).into(zoomedImage);
                    dialog.show();
                    // Returning true marks the long press as consumed, so it is not also handled
                    // as a click.
                    return true;
                }
            default:
                {
                    Context context = imageView.getContext();
                    Dialog dialog = new Dialog(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    Window window = dialog.getWindow();
                    window.setBackgroundDrawableResource(R.color.trans);
                    dialog.setContentView(R.layout.image_dialog);
                    ImageView zoomedImage = (ImageView) dialog.findViewById(R.id.imageView);
                    ((ImageView) dialog.findViewById(R.id.back)).setOnClickListener(new DismissDialogListener(dialog, 3));
                    Picasso.get().load(url).into(zoomedImage);
                    dialog.show();
                    return true;
                }
        }
    }
}
