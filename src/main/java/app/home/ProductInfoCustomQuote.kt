/*
 * Sends a custom-quote order request on the IO dispatcher and clears the model's emailLoading flag
 * on either outcome. It then passes the response to the callback or posts an error alert.
 */
package app.home

import com.drarevio.user.model.ApiResponse
import app.util.AttachmentViewer
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

class ProductInfoCustomQuote(
    private val request: RequestParams,
    private val model: ProductInfoModel,
    private val onResult: (ApiResponse) -> Unit
) {

    suspend fun run() {
        runCatching {
            withContext(Dispatchers.IO) {
                // A missing body makes !! throw, which routes the call to the error branch.
                AttachmentViewer.apiService().createCustomQuoteOrder(request).body()!!
            }
        }.onSuccess { result ->
            model.emailLoading.value = false
            // emailLoading is reset before the callback, so the callback sees loading already
            // finished.
            onResult(result)
        }.onFailure { t ->
            model.emailLoading.value = false
            model.errorAlert.postValue(AttachmentViewer.toErrorAlert(t))
        }
    }
}
