/*
 * Runs the order payment request on the IO dispatcher, clears the user model's loading flag on
 * both outcomes and passes the response to the callback.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.ApiResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

suspend fun orderPaymentContinuation(
    request: RequestParams,
    model: UserViewModel,
    callback: (ApiResponse) -> Unit
) {
    runCatching {
        withContext(Dispatchers.IO) {
            orderPaymentFetch(request)
        }
    }.onSuccess {
        model.loading.value = false
        callback(it)
    }.onFailure {
        model.loading.value = false
        // Only the alert's message text is posted, not the alert object.
        model.message.postValue(AttachmentViewer.toErrorAlert(it).message)
    }
}
