package app.home

import com.drarevio.user.model.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.Client
import network.errorMessage
import params.RequestParams

class TicketInfoSendChat(
    private val request: RequestParams,
    private val model: TicketInfoModel,
    private val onResult: (ApiResponse) -> Unit
) {

    suspend fun run() {
        // saving is reset whichever way the reply ends; a null response body throws at !! and is
        // posted to errorAlert, not passed to onResult.
        runCatching {
            withContext(Dispatchers.IO) {
                Client.apiService().replyTicket(request).body()!!
            }
        }.onSuccess { result ->
            model.saving.value = false
            onResult(result)
        }.onFailure { t ->
            model.saving.value = false
            model.errorAlert.postValue(t.errorMessage())
        }
    }
}
