package app.home

import app.network.RequestParams
import app.util.AttachmentViewer
import com.drarevio.user.model.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun profileTilesContinuation(
    boxOrParams: RequestParams,
    model: ProfileViewModel,
    callback: (ApiResponse) -> Unit,
) {
    runCatching {
        withContext(Dispatchers.IO) {
            (AttachmentViewer.api()).updateProfile(boxOrParams).body()!!
        }
    }.onSuccess { response ->
        model.loading.value = false
        // Every response reaches the callback whatever its status, so the caller must check it.
        callback(response)
    }.onFailure { e ->
        model.loading.value = false
        model.errorAlert.postValue(e.toErrorAlert())
    }
}
