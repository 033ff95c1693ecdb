/*
 * Loads recent order details on the IO dispatcher, then clears loading and fills the primary
 * adapter, shows the response message, or posts an error alert.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.RecentOrderResult
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

suspend fun RecentOrderDetailContinuation(
    params: RequestParams,
    viewModel: ProfileViewModel2,
) {
    runCatching { withContext(Dispatchers.IO) { AttachmentViewer.apiService().getRecentOrderDetail(params).body()!! } }
        .onSuccess { response ->
            viewModel.loading.value = false
            // Only status 0 counts as success; any other value shows the server message instead.
            if (response.status == 0) {
                val data = response.data as ArrayList<Any>
                viewModel.primaryAdapter.updateItems(data)
            } else viewModel.message.value = response.message
        }
        .onFailure { error ->
            viewModel.loading.value = false
            viewModel.alert.postValue(AttachmentViewer.toErrorAlert(error))
        }
}
