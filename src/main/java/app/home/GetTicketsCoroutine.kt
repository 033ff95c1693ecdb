package app.home

import app.request.RequestParams
import app.util.AttachmentViewer
import com.drarevio.user.model.TicketsResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getTicketsCoroutine(
    request: RequestParams,
    model: DateRangeViewModel,
    onResult: (TicketsResult) -> Unit
) {
    runCatching {
        withContext(Dispatchers.IO) {
            // A null body throws here, so runCatching reports it through onFailure the same way as
            // a failed request.
            AttachmentViewer.getApiService().getTicketList(request).body()!!
        }
    }.onSuccess {
        model.loading.value = false
        onResult(it)
    }.onFailure {
        model.loading.value = false
        model.errorAlert.value = AttachmentViewer.getErrorMessage(it)
    }
}
