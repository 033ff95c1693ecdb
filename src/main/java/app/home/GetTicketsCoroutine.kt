/*
 * Loads the ticket list on the IO dispatcher and passes the body to onResult; on any exception it
 * clears loading and posts an error alert to the view model.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.TicketsResult
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

suspend fun getTicketsCoroutine(
    request: RequestParams,
    model: DateRangeViewModel,
    onResult: (TicketsResult) -> Unit
) {
    runCatching {
        withContext(Dispatchers.IO) {
            // A null body makes the `!!` throw, and that exception goes to onFailure.
            AttachmentViewer.apiService().getTicketList(request).body()!!
        }
    }.onSuccess {
        model.loading.value = false
        onResult(it)
    }.onFailure {
        model.loading.value = false
        model.errorAlert.value = AttachmentViewer.toErrorAlert(it)
    }
}
