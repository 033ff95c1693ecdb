package app.home

import app.request.RequestParams
import app.util.AttachmentViewer
import com.drarevio.user.model.SelectType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun selectTypeCoroutine(
    request: RequestParams,
    model: DateRangeViewModel,
    onResult: (SelectType) -> Unit
) {
    runCatching {
        withContext(Dispatchers.IO) {
            AttachmentViewer.getApiService().getTicketTypes(request).body()!!
        }
    }.onSuccess {
        model.loading.value = false
        onResult(it)
    }.onFailure {
        model.loading.value = false
        model.errorAlert.value = AttachmentViewer.getErrorMessage(it)
    }
}
