/*
 * Profile screen handler with two roles. As a crop-result callback, it previews the cropped
 * picture and encodes it as a data URI. It then starts an upload in the coroutine scope of the
 * fragment's ProfileViewModel, handing it an ApiResponseAction2 for this fragment. As an observer,
 * kind selects whether it reacts to ErrorAlert values or to the Boolean loading state.
 */
package app.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.ids.ResourceIds;
import app.ui.AppUtils;
import app.ui.ConstantsKt;
import com.google.android.material.imageview.ShapeableImageView;
import com.canhub.cropper.CropImageView;
import com.google.gson.JsonObject;
import com.drarevio.user.model.ErrorAlert;
import java.io.File;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AvatarUploadHandler implements Observer, ActivityResultCallback<CropImageView.CropResult> {
     public final int kind;
     public final ProfileFragment fragment;

    @Override
    public final void onActivityResult(CropImageView.CropResult result) {
        
            int i = ProfileFragment.NO_RES;
            Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            // A failed crop does nothing: the preview is not changed and no upload starts.
            if (result.getError() == null) {
                // Throws if the crop produced no content URI, before any file is read.
                Intrinsics.checkNotNull(result.getUriContent());
                String realPathFromURI = result.getUriFilePath(this.fragment.requireContext(), false);
                File file = new File(realPathFromURI);
                Bitmap bitmap = BitmapFactory.decodeFile(realPathFromURI);
                ((ShapeableImageView) this.fragment.findCachedView(ResourceIds.image)).setImageBitmap(bitmap);
                // The data URI must be built before the delete below, because the encoding reads
                // the temporary cropped file.
                String imageToDataUri = ConstantsKt.imageToDataUri(file);
                file.delete();
               ProfileViewModel model = this.fragment.getModel();
                ProfileFragment profileFragment = this.fragment;
                              
               ApiResponseAction2 action = new ApiResponseAction2(profileFragment);
                Intrinsics.checkNotNullParameter(imageToDataUri, "base64");

            
                // Loading is switched on before the request is launched, so observers of this
                // LiveData show the indicator while the coroutine runs.
                model.getLoading().setValue(Boolean.TRUE);
               JsonObject params = new JsonObject();
                                
                params.addProperty("uid", model.getUserData().getId());
                params.addProperty("profileimg", imageToDataUri);   
                                
                
                 // Running in viewModelScope ties the upload to the view model's lifetime, so it
                 // is cancelled if the model is cleared.
                 BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new UploadShopProfileImage(params, model, action).invoke(cont));
            }
    }

    // kind 0 observes error alerts, any other kind observes the loading state
    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                ErrorAlert it = (ErrorAlert) obj;
                int i = ProfileFragment.NO_RES;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Status 0 toasts the message and status 1 opens the connection error dialog;
                // other statuses are ignored.
                if (it.getStatus() == 0) {
                    ConstantsKt.showShortToast(it.getMessage());
                } else if (it.getStatus() == 1) {
                    AppUtils.showInternetError(fragment.requireContext());
                }
                return;
            default:
                Boolean isLoading = (Boolean) obj;
                int noRes = ProfileFragment.NO_RES;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any non-zero kind lands here and expects a Boolean; a null value would fail when
                // unboxed.
                AppUtils.setLoading(fragment.requireContext(), isLoading.booleanValue());
                return;
        }
    }

    public AvatarUploadHandler(ProfileFragment fragment,int i) {
        this.kind = i;
        this.fragment = fragment;
    }
}
