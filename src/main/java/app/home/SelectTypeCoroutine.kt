/*
 * Fetches ticket types on the IO dispatcher. Success clears loading and calls onResult, while any
 * exception clears loading and sets errorAlert.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.SelectType
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

suspend fun selectTypeCoroutine(
    request: RequestParams,
    model: DateRangeViewModel,
    onResult: (SelectType) -> Unit
) {
    runCatching {
        withContext(Dispatchers.IO) {
            // The results are handled after withContext returns, so the LiveData writes happen
            // back in the calling coroutine's context, not on the IO thread.
            AttachmentViewer.apiService().getTicketTypes(request).body()!!
        }
    }.onSuccess {
        model.loading.value = false
        onResult(it)
    }.onFailure {
        model.loading.value = false
        model.errorAlert.value = AttachmentViewer.toErrorAlert(it)
    }
}
