/*
 * Fills in a CanHub CropImageOptions for picking a square image from the gallery or the camera,
 * with flipping and rotation allowed. It holds no state, so one shared instance serves every
 * caller.
 */
package app.home;

import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CropOptionsConfigurer2 extends Lambda<Unit> implements Function1<CropImageOptions,Unit> {
    public final static CropOptionsConfigurer2 instance =new CropOptionsConfigurer2();
    public CropOptionsConfigurer2() {
        super(1);
    }

    @Override
    public Unit invoke(CropImageOptions cropImageContractOptions) {
        Intrinsics.checkNotNullParameter(cropImageContractOptions, "$this$CropOptions");
        // 500:500 reduces to 1:1, and fixAspectRatio locks the crop window to that square.
        cropImageContractOptions.aspectRatioX = 500;
        cropImageContractOptions.aspectRatioY = 500;
        cropImageContractOptions.fixAspectRatio = true;
        cropImageContractOptions.activityTitle = "Pick Image";
        int i=300;
        cropImageContractOptions.outputRequestWidth = i;
        cropImageContractOptions.outputRequestHeight = i;
        // RESIZE_INSIDE keeps the ratio and only shrinks: a 1200x1200 crop comes out at 300x300,
        // while a 200x200 crop is left as it is.
        cropImageContractOptions.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
        cropImageContractOptions.allowFlipping = true;
        cropImageContractOptions.allowRotation = true;
        cropImageContractOptions.imageSourceIncludeGallery = true;
        cropImageContractOptions.imageSourceIncludeCamera = true;
        return Unit.INSTANCE;
    }
}
