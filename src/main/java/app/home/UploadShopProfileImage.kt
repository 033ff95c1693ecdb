/*
 * Uploads a profile image on the IO dispatcher, then clears the model's loading flag and passes
 * the body to the callback or sets an error alert.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.ApiResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

class UploadShopProfileImage(
    private val imagePart : RequestParams,
    private val model: ProfileViewModel,
    private val callback: (ApiResponse) -> Unit
) {
    suspend operator fun invoke() {
       val result = runCatching {
           withContext(Dispatchers.IO) {
               // A null body throws and ends up in onFailure.
               AttachmentViewer.apiService().uploadProfileImage(imagePart).body()!!
           }
        }
        model.loading.postValue(false)
        result.onSuccess { callback(it) }
            .onFailure { model.errorAlert.value = AttachmentViewer.toErrorAlert(it) }
    }
}
