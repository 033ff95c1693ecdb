/*
 * Requests a service report off the main thread, then clears loading and passes the response to
 * callback, or posts an error alert built from the exception.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.HistoryResult
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

suspend fun ServiceReportContinuation(
    params: RequestParams,
    viewModel: UserViewModel2,
    callback: (HistoryResult) -> Unit,
) {
    runCatching { withContext(Dispatchers.IO) { AttachmentViewer.apiService().getServiceReport(params).body()!! } }
        .onSuccess { response ->
            viewModel.loading.value = false
            // Status is not checked here; the callback gets any non-null body.
            callback(response)
        }
        .onFailure { error ->
            viewModel.loading.value = false
            viewModel.alert.postValue(AttachmentViewer.toErrorAlert(error))
        }
}
