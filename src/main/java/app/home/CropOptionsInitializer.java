package app.home;

import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so the single INSTANCE can be shared. invoke fills in the cropper options
 * (title, 500x500 output, flip, rotate and both image sources).
 */
public final class CropOptionsInitializer extends Lambda<Unit> implements Function1<CropImageOptions, Unit> {
    public static final CropOptionsInitializer INSTANCE = new CropOptionsInitializer();

    public CropOptionsInitializer() {
        super(1);
    }

    @Override
    public final Unit invoke(CropImageOptions cropImageContractOptions) {
        cropImageContractOptions.activityTitle = "Pick Image";
        cropImageContractOptions.outputRequestWidth = 500;
        cropImageContractOptions.outputRequestHeight = 500;
        cropImageContractOptions.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
        cropImageContractOptions.allowFlipping = true;
        cropImageContractOptions.allowRotation = true;
        cropImageContractOptions.imageSourceIncludeGallery = true;
        cropImageContractOptions.imageSourceIncludeCamera = true;
        return Unit.INSTANCE;
    }
}
