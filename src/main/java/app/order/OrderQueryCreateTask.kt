/*
 * Submits a new order query with the given params on the IO dispatcher. It then clears the
 * ViewModel's submitting flag and passes the ApiResponse to onResult, or posts an ErrorAlert if
 * the call or its null-body check throws.
 */
package app.order

import app.util.AttachmentViewer.apiService
import app.util.AttachmentViewer.toErrorAlert
import com.google.gson.JsonObject
import com.drarevio.user.model.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OrderQueryCreateTask(
    private val params: JsonObject,
    private val viewModel: ManageOrderViewModel,
    private val onResult: (ApiResponse) -> Unit
) {

    suspend fun run() {
        val result = try {
            withContext(Dispatchers.IO) { OrderQueryRequest(params).run() }
        } catch (throwable: Throwable) {
            // submitting is cleared on failure as well as on success, so a failed submit does not
            // leave the form busy.
            viewModel.submitting.value = false
            viewModel.errorAlert.postValue(toErrorAlert(throwable))
            return
        }

        viewModel.submitting.value = false
        onResult(result)
    }

    private class OrderQueryRequest(private val params: JsonObject) {

        suspend fun run(): ApiResponse {
            // A null body throws here and is handled by run's catch.
            return apiService().createOrderQuery(params).body()!!
        }
    }

}
