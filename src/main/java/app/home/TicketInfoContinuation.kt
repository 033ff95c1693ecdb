/*
 * Fetches ticket details on the IO dispatcher, clears the wallet model's loading flag either way
 * and hands the ticket to the callback.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.TicketResult
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

suspend fun ticketInfoContinuation(
    request: RequestParams,
    model: WalletViewModel,
    callback: (TicketResult) -> Unit
) {

    runCatching {
        withContext(Dispatchers.IO) {
            ticketInfoFetch(request)
        }
    }.onSuccess {
        model.loading.value = false
        callback(it)
    }.onFailure {
        model.loading.value = false
        // Here the whole error alert is posted to message, not just its text.
        model.message.postValue(AttachmentViewer.toErrorAlert(it))
    }
}
