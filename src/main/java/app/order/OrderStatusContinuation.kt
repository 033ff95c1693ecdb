/*
 * Fetches the order status for the given JSON request on the IO dispatcher. Loading is posted
 * false on both outcomes; then the result goes to onResult, or the error to errorAlert. A null
 * body counts as a failure.
 */
package app.order

import com.drarevio.user.model.OrderStatusResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.JsonObject
import app.util.AttachmentViewer

suspend fun ManageOrderViewModel.orderstatus(request: JsonObject, onResult: (OrderStatusResult) -> Unit) {
    runCatching {
        withContext(Dispatchers.IO) { AttachmentViewer.apiService().getOrderStatus(request).body()!! }
    }.onSuccess { response ->
        loading.postValue(false)
        onResult(response)
    }.onFailure { e ->
        loading.postValue(false)
        errorAlert.value = AttachmentViewer.toErrorAlert(e)
    }
}
