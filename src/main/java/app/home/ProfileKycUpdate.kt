/*
 * Sends a KYC number update, then clears the profile model's loading flag; failures go to
 * errorAlert and skip the callback. It sets loading directly, so call it from a main-thread
 * coroutine.
 */
package app.home

import app.util.AttachmentViewer
import com.google.gson.JsonObject
import com.drarevio.user.model.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

suspend fun updateKycNumber(
    param: RequestParams,
    viewModel: ProfileViewModel,
    callback: (ApiResponse) -> Unit
) {
    val response = kotlin.runCatching { withContext(Dispatchers.IO) { AttachmentViewer.apiService().updateKycNumber(param).body()!! } }.getOrElse {
        viewModel.loading.value=false
        viewModel.errorAlert.postValue(AttachmentViewer.toErrorAlert(it))
        return
    }
    viewModel.loading.value=false
    callback(response)
}
