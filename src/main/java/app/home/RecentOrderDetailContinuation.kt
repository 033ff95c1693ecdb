package app.home

import app.request.RequestParams
import app.util.AttachmentViewer
import com.drarevio.user.model.RecentOrderResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecentOrderDetailContinuation(
    params: RequestParams,
    viewModel: RecentOrderModel,
) {
    runCatching { withContext(Dispatchers.IO) { AttachmentViewer.apiService().getRecentOrderDetail(params).body()!! } }
        .onSuccess { response ->
            viewModel.loading.i(false)
            // Only status 0 fills the adapter; any other status shows the server message.
            if (response.status == 0) {
                // If data is not an ArrayList this cast throws inside onSuccess, which is outside
                // runCatching.
                val data = response.data as ArrayList<Any>
                viewModel.adapter.setItems(data)
            } else viewModel.errorMessage.i(response.message)
        }
        .onFailure { error ->
            viewModel.loading.i(false)
            viewModel.errorAlert.j(AttachmentViewer.errorMessage(error))
        }
}
