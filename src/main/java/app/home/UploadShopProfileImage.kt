package app.home

import app.network.RequestParams
import app.util.AttachmentViewer
import com.drarevio.user.model.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadShopProfileImage(
    private val imagePart : RequestParams,
    private val model: ProfileViewModel,
    private val callback: (ApiResponse) -> Unit
) {
    suspend operator fun invoke() {
       val result = runCatching {
           withContext(Dispatchers.IO) {
               // A null body makes !! throw, so runCatching reports it through errorAlert like a
               // network failure.
               AttachmentViewer.apiService().uploadShopProfileImg(imagePart).body()!!
           }
        }
        // Cleared before branching, so both outcomes hide the indicator.
        model.loading.postValue(false)
        result.onSuccess { callback(it) }
            .onFailure { model.errorAlert.value = AttachmentViewer.toErrorAlert(it) }
    }
}
