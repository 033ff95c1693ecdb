package app.home;

import com.drarevio.user.cropper.CropImageContractOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Sets up the image cropper: title, 500x500 output, flip, rotate and both image sources.
public final class CropOptionsConfigurer extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every cropper launch.
     */
    public static final CropOptionsConfigurer INSTANCE = new CropOptionsConfigurer();
    public CropOptionsConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CropImageContractOptions cropImageContractOptions = (CropImageContractOptions) obj;
        // The receiver must be non-null or this throws before any option is set.
        Intrinsics.checkNotNullParameter(cropImageContractOptions, "$this$CropOptions");
        cropImageContractOptions.setActivityTitle("Pick Image");
        cropImageContractOptions.setRequestedSize(500, 500);
        cropImageContractOptions.setAllowFlipping(true);
        cropImageContractOptions.setAllowRotation(true);
        // Both flags are true, so neither image source is turned off.
        cropImageContractOptions.setImageSource(true, true);
        return Unit.INSTANCE;
    }
}
