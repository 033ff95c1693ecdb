/*
 * Fetches an insurance bill off the main thread and hands the body to onResult. Any failure
 * becomes an error alert, and the loading flag is cleared either way.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.insurance.FetchInsurance
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

suspend fun fetchInsurance(
    request: RequestParams,
    viewModel: ProfileViewModel3,
    onResult: (FetchInsurance) -> Unit
) {
    runCatching {
        withContext(Dispatchers.IO) {
            // A null body throws here, so it reaches onFailure like a network error.
            AttachmentViewer.apiService().fetchLicBill(request).body()!!
        }
    }.onSuccess {
        viewModel.loading.value = false
        onResult(it)
    }.onFailure {
        viewModel.loading.value = false
        viewModel.errorAlert.postValue(AttachmentViewer.toErrorAlert(it))
    }
}
