/*
 * Sends a profile update on the IO dispatcher, then clears loading and passes the response
 * unchecked to callback. Setting loading.value needs the main thread, so this must run in a
 * main-thread coroutine.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.ApiResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

suspend fun profileTilesContinuation(
    boxOrParams: RequestParams,
    model: ProfileViewModel,
    callback: (ApiResponse) -> Unit,
) {
    runCatching {
        withContext(Dispatchers.IO) {
            (AttachmentViewer.apiService()).updateProfile(boxOrParams).body()!!
        }
    }.onSuccess { response ->
        model.loading.value = false
        callback(response)
    }.onFailure { e ->
        model.loading.value = false
        model.errorAlert.postValue(AttachmentViewer.toErrorAlert(e))
    }
}
