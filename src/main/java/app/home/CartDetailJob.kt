/*
 * Fetches the cart detail from the API service on the IO dispatcher and passes the result to the
 * callback, or posts an error alert to the view model when the call fails.
 */
package app.home

import app.util.AttachmentViewer
import com.google.gson.JsonObject
import com.drarevio.user.model.CartDetailResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

internal class CartDetailJob(
    private val request: RequestParams,
    private val model: UserViewModel,
    private val callback: (CartDetailResult) -> Unit,
) {
    class Fetch(private val request: RequestParams) {
        suspend fun fetch() = AttachmentViewer.apiService().getCartDetail(request).body()!!
    }

    /**
     * Loading is cleared for both outcomes, before the callback or the error post runs; a null
     * response body throws inside runCatching and so takes the failure path.
     */
    suspend fun run() =
        runCatching { withContext(Dispatchers.IO) { Fetch(request).fetch() } }
            .apply { model.loading.value = false }.onSuccess(callback)
            .onFailure { model.error.postValue(AttachmentViewer.toErrorAlert(it)) }
}
