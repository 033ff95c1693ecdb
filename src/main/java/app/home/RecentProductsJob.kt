/*
 * Fetches recent products on the IO dispatcher, caches the outcome in the session under
 * recentproducts, and then calls the callback. A failed call posts an error alert and skips the
 * callback.
 */
package app.home

import app.util.AttachmentViewer
import app.ui.gson
import app.ui.helper
import com.drarevio.user.model.HomeResult
import com.drarevio.user.view.home.HomeModel
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams
import app.network.put

internal class RecentProductsJob(
    private val request: RequestParams,
    private val model: HomeModel,
    private val callback: (HomeResult) -> Unit,
) {
    class Fetch(private val request: RequestParams) {

        suspend fun fetch(): HomeResult = AttachmentViewer.apiService().getRecentProducts(request).body()!!
    }

    suspend fun run() = runCatching { withContext(Dispatchers.IO) { Fetch(request).fetch() } }
        .onSuccess {
            // Status 0 caches the whole result as JSON, and any other status overwrites the entry
            // with an empty string. The callback still receives the result in both cases.
            if (it.status == 0) model.session.put("recentproducts", helper.toJson(it))
            else model.session.put("recentproducts", "")
            callback(it)
        }.onFailure { model.errorAlert.postValue(AttachmentViewer.toErrorAlert(it)) }
}
