/*
 * Fetches an order's documents in the same way: the call runs on IO, then the ViewModel's loading
 * flag is cleared and the OrderDocuResult goes to onComplete, or an ErrorAlert is posted on any
 * Throwable.
 */
package app.order

import app.util.AttachmentViewer.apiService
import app.util.AttachmentViewer.toErrorAlert
import com.google.gson.JsonObject
import com.drarevio.user.model.OrderDocuResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OrderDocumentTask(
    private val params: JsonObject,
    private val viewModel: ManageOrderViewModel,
    private val onComplete: (OrderDocuResult) -> Unit
) {

    suspend fun run() {
        val result = try {
            withContext(Dispatchers.IO) {
                OrderDocumentRequest(params).run()
            }
        } catch (throwable: Throwable) {
            // Catching Throwable means a null body from !! also ends here, still clearing loading
            // before the alert is posted.
            viewModel.loading.value = false
            viewModel.errorAlert.postValue(toErrorAlert(throwable))
            return
        }

        viewModel.loading.value = false
        onComplete(result)
    }

    private class OrderDocumentRequest(private val params: JsonObject) {
        suspend fun run(): OrderDocuResult {
            // The !! turns an empty response into an exception, so onComplete never receives null.
            return apiService().getOrderDocuments(params).body()!!
        }
    }
}
