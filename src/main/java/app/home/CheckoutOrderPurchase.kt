/*
 * Runs one purchase-order request off the main thread, clears the model's loading flag whichever
 * way it ends, then hands the result to the callback or posts an error alert.
 */
package app.home

import com.drarevio.user.model.CreateOrderResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.AttachmentViewer
import com.google.gson.JsonObject
import app.network.RequestParams

class CheckoutOrderPurchase(
    private val request: RequestParams,
    private val model: UserViewModel,
    private val onResult: (CreateOrderResult) -> Unit
) {

    suspend fun run() {
        runCatching {
            withContext(Dispatchers.IO) {
                // A null response body makes !! throw, so that case goes to onFailure like a
                // network error.
                AttachmentViewer.apiService().purchaseOrder(request).body()!!
            }
        }.onSuccess { result ->
            model.loading.value = false
            // The loading flag is cleared before the callback runs, so the callback already sees
            // loading as off.
            onResult(result)
        }.onFailure { t ->
            model.loading.value = false
            model.error.postValue(AttachmentViewer.toErrorAlert(t))
        }
    }
}
