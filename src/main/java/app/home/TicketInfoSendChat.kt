/*
 * Posts a ticket reply on the IO dispatcher and resets the wallet model's saving flag on success
 * or failure. It then delivers the response to the callback or posts the error alert.
 */
package app.home

import com.drarevio.user.model.ApiResponse
import app.util.AttachmentViewer
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

class TicketInfoSendChat(
    private val request: RequestParams,
    private val model: WalletViewModel,
    private val onResult: (ApiResponse) -> Unit
) {

    suspend fun run() {
        runCatching {
            withContext(Dispatchers.IO) {
                AttachmentViewer.apiService().replyTicket(request).body()!!
            }
        }.onSuccess { result ->
            model.saving.value = false
            onResult(result)
        }.onFailure { t ->
            model.saving.value = false
            // The alert goes to message, so observers of message receive the failure.
            model.message.postValue(AttachmentViewer.toErrorAlert(t))
        }
    }
}
