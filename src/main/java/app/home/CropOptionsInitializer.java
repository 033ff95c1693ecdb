package app.home;

import com.drarevio.user.cropper.CropImageContractOptions;

/**
 * Holds no state, so the single INSTANCE can be shared. b expects a CropImageContractOptions; any
 * other argument throws ClassCastException.
 */
public final class CropOptionsInitializer extends t9.h_2 implements s9.l_2 {
    public static final CropOptionsInitializer INSTANCE = new CropOptionsInitializer();

    public CropOptionsInitializer() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        CropImageContractOptions cropImageContractOptions = (CropImageContractOptions) obj;
        cropImageContractOptions.setActivityTitle("Pick Image");
        cropImageContractOptions.setRequestedSize(500, 500);
        cropImageContractOptions.setAllowFlipping(true);
        cropImageContractOptions.setAllowRotation(true);
        cropImageContractOptions.setImageSource(true, true);
        return i9.h_2.a;
    }
}
