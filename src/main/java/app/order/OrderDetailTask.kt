/*
 * Fetches an order's detail for ManageOrderViewModel. The request runs on the IO dispatcher, then
 * loading is cleared on the caller's context before either onComplete receives the result or an
 * ErrorAlert is posted.
 */
package app.order

import app.util.AttachmentViewer.apiService
import app.util.AttachmentViewer.toErrorAlert
import com.google.gson.JsonObject
import com.drarevio.user.model.OrderDetailResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OrderDetailTask(
    private val params: JsonObject,
    private val viewModel: ManageOrderViewModel,
    private val onComplete: (OrderDetailResult) -> Unit
) {

    suspend fun run() {
        val result = try {
            withContext(Dispatchers.IO) {
                OrderDetailRequest(params).run()
            }
        } catch (throwable: Throwable) {
            // Any Throwable, including a null body caught by !!, clears loading here so the screen
            // does not stay in the loading state.
            viewModel.loading.value = false
            viewModel.errorAlert.postValue(toErrorAlert(throwable))
            return
        }

        viewModel.loading.value = false
        onComplete(result)
    }

    private class OrderDetailRequest(private val params: JsonObject) {
        suspend fun run(): OrderDetailResult {
            // The result is non-null by the time it reaches onComplete, because a missing body
            // throws here.
            return apiService().getOrderDetail(params).body()!!
        }
    }
}
