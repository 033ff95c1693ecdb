/*
 * Deletes a wishlist item off the main thread and reports the outcome back through the wishlist
 * model.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.ErrorAlert
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

suspend fun deleteWishlist(param: RequestParams, viewModel: WishListModel) {
    val response = kotlin.runCatching {
        withContext(Dispatchers.IO) {
            AttachmentViewer.apiService().deleteWishlistItem(param).body()!!
        }
    }.getOrElse {
        viewModel.submitting.value = false
        viewModel.wishlistFailure.postValue(AttachmentViewer.toErrorAlert(it))
        return
    }
    viewModel.submitting.value = false
    // Status 0 reloads the list so the removed item disappears. Any other status shows the server
    // message as an ErrorAlert with code 0, while transport failures go to wishlistFailure
    // instead.
    when (response.status) {
        0 -> {
            viewModel.loadWishlist()
        }
        else -> {
            viewModel.wishlistError.value = ErrorAlert(0, response.message)
        }
    }
}
