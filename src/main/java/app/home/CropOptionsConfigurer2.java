package app.home;

import com.drarevio.user.cropper.CropImageContractOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared setup for the image cropper: square crop frame, 300 by 300 requested output, and flipping
 * and rotation allowed.
 */
public final class CropOptionsConfigurer2 extends Lambda implements Function1<CropImageContractOptions,Unit> {
    public final static CropOptionsConfigurer2 instance =new CropOptionsConfigurer2();
    public CropOptionsConfigurer2() {
        super(1);
    }

    @Override
    public Unit invoke(CropImageContractOptions cropImageContractOptions) {
        Intrinsics.checkNotNullParameter(cropImageContractOptions, "$this$CropOptions");
        // Equal values give a 1:1 ratio; the numbers set the shape, while setRequestedSize below
        // sets the size.
        cropImageContractOptions.setAspectRatio(500,500);
        cropImageContractOptions.setActivityTitle("Pick Image");
        int i=300;
        cropImageContractOptions.setRequestedSize(i,i);
        cropImageContractOptions.setAllowFlipping(true);
        cropImageContractOptions.setAllowRotation(true);
        cropImageContractOptions.setImageSource(true,true);
        return Unit.INSTANCE;
    }
}
