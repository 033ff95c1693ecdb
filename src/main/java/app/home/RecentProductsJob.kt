package app.home

import app.util.AttachmentViewer
import app.ui.helper
import com.drarevio.user.model.HomeResult
import com.drarevio.user.view.home.HomeModel
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RecentProductsJob(
    private val request: JsonObject,
    private val model: HomeModel,
    private val callback: (HomeResult) -> Unit,
) {
    class Fetch(private val request: JsonObject) {

        suspend fun fetch(): HomeResult = AttachmentViewer.apiService().getRecentProducts(request).body()!!
    }

    suspend fun run() = runCatching { withContext(Dispatchers.IO) { Fetch(request).fetch() } }
        .onSuccess {
            // A non-zero status overwrites the cache with an empty string instead of keeping older
            // products.
            if (it.status == 0) model.session.put("recentproducts", helper.toJson(it))
            else model.session.put("recentproducts", "")
            // The callback runs for every status, not only for success.
            callback(it)
        }.onFailure { model.errorAlert.postValue(AttachmentViewer.toErrorAlert(it)) }
}
