/*
 * Sends a shop-id update on the IO dispatcher, clears loading and hands the whole response to
 * callback; thrown errors, including a null body, are posted as errorAlert.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.ApiResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

suspend fun profileUpgradeContinuation(
    boxOrParams: RequestParams,
    model: ProfileViewModel,
    callback: (ApiResponse) -> Unit,
) {
    runCatching {
        withContext(Dispatchers.IO){(AttachmentViewer.apiService()).updateShopId(boxOrParams).body()!!}
    }.onSuccess { response ->
        model.loading.value = false
        // The status is not checked here, so callback must inspect the response itself.
        callback(response)
    }.onFailure { e ->
        model.loading.value = false
        model.errorAlert.postValue(AttachmentViewer.toErrorAlert(e))
    }
}
