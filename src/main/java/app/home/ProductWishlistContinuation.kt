package app.home

import app.request.RequestParams
import app.util.AttachmentViewer
import com.drarevio.user.model.CheckWishResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProductWishlistContinuation(
    params: RequestParams,
    viewModel: ProductInfoModel,
    callback: (CheckWishResult) -> Unit,
) {
    // A null body makes the !! throw, so it takes the onFailure path like a failed request.
    runCatching { withContext(Dispatchers.IO) { AttachmentViewer.apiService().checkProductWishlist(params).body()!! } }
        .onSuccess { result ->
            viewModel.emailLoading.i(false)
            callback(result)
        }
        .onFailure { error ->
            viewModel.emailLoading.i(false)
            viewModel.errorAlert.j(AttachmentViewer.errorMessage(error))
        }
}
