/*
 * Singleton configuration lambda applied to a CropImageOptions instance before the crop screen
 * opens. It changes the passed options in place: it sets a title, requests a 500 by 500 output,
 * allows flipping and rotation, and lets the user take the image from the gallery or the camera.
 */
package app.home;

import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Sets up the image cropper: title, 500x500 output, flip, rotate and both image sources.
public final class CropOptionsConfigurer extends Lambda<Unit> implements Function1<CropImageOptions, Unit> {
    public static final CropOptionsConfigurer INSTANCE = new CropOptionsConfigurer();
    public CropOptionsConfigurer() {
        super(1);
    }

    @Override
    public final Unit invoke(CropImageOptions cropImageContractOptions) {
        Intrinsics.checkNotNullParameter(cropImageContractOptions, "$this$CropOptions");
        cropImageContractOptions.activityTitle = "Pick Image";
        cropImageContractOptions.outputRequestWidth = 500;
        cropImageContractOptions.outputRequestHeight = 500;
        // RESIZE_INSIDE keeps the aspect ratio and only scales down, so a 1000x600 crop comes out
        // at 500x300, while a 400x300 crop is left as it is.
        cropImageContractOptions.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
        cropImageContractOptions.allowFlipping = true;
        cropImageContractOptions.allowRotation = true;
        cropImageContractOptions.imageSourceIncludeGallery = true;
        cropImageContractOptions.imageSourceIncludeCamera = true;
        return Unit.INSTANCE;
    }
}
