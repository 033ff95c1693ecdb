package app.home

import app.request.RequestParams
import app.util.AttachmentViewer
import com.drarevio.user.model.HistoryResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ServiceReportContinuation(
    params: RequestParams,
    viewModel: HistoryModel,
    callback: (HistoryResult) -> Unit,
) {
    // A null body throws at !! and is reported through alert.
    runCatching { withContext(Dispatchers.IO) { AttachmentViewer.apiService().getServiceReport(params).body()!! } }
        .onSuccess { response ->
            viewModel.loading.i(false)
            callback(response)
        }
        .onFailure { error ->
            viewModel.loading.i(false)
            viewModel.alert.j(AttachmentViewer.errorMessage(error))
        }
}
