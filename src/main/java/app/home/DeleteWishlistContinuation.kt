/*
 * Deletes a wishlist item on the IO dispatcher, then clears emailLoading whatever the outcome. On
 * success it passes the response to the callback; on failure it posts an error alert.
 */
package app.home

import com.drarevio.user.model.ApiResponse
import app.util.AttachmentViewer
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteWishlist(
    params: JsonObject,
    model: ProductInfoModel,
    callback: (ApiResponse) -> Unit
) {
    runCatching {
        withContext(Dispatchers.IO) {
            // A null body makes !! throw, and runCatching routes that exception to onFailure.
            AttachmentViewer.apiService().deleteWishlistItem(params).body()!!
        }
    }.onSuccess {
        model.emailLoading.value = false
        callback(it)
    }.onFailure {
        model.emailLoading.value = false
        model.errorAlert.postValue(AttachmentViewer.toErrorAlert(it))
    }
}
