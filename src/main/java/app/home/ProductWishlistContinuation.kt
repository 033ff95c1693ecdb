/*
 * Checks a product's wishlist state off the main thread, then clears emailLoading and either
 * passes the result to callback or posts an error alert.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.CheckWishResult
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

suspend fun ProductWishlistContinuation(
    params: RequestParams,
    viewModel: ProductInfoModel,
    callback: (CheckWishResult) -> Unit,
) {
    // An empty body makes !! throw, so it is reported like a network error.
    runCatching { withContext(Dispatchers.IO) { AttachmentViewer.apiService().checkProductWishlist(params).body()!! } }
        .onSuccess { result ->
            viewModel.emailLoading.value = false
            callback(result)
        }
        .onFailure { error ->
            viewModel.emailLoading.value = false
            viewModel.errorAlert.postValue(AttachmentViewer.toErrorAlert(error))
        }
}
