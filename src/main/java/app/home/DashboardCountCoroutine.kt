/*
 * Fetches dashboard counts on the IO dispatcher, clears the model's loading flag on either
 * outcome, then hands the body to the callback or sets an error alert.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.DashResult
import com.google.gson.JsonObject
import com.drarevio.user.view.home.HomeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

class DashboardCountCoroutine(
    private val request : RequestParams,
    private val model: HomeModel,
    private val callback: (DashResult) -> Unit
) {
    suspend operator fun invoke() {
       val result = runCatching {
           withContext(Dispatchers.IO) {
               // A null body throws here, and runCatching turns it into the error alert.
               AttachmentViewer.apiService().getDashboardCount(request).body()!!
           }
        }
        model.loadingState.postValue(false)
        result.onSuccess { callback(it) }
            .onFailure { model.errorAlert.value = AttachmentViewer.toErrorAlert(it) }
    }
}
