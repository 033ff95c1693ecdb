/*
 * Fetches the user profile on the IO dispatcher and passes the result to the callback, or posts an
 * error alert on failure.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.UserResult
import com.drarevio.user.view.home.HomeModel
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

internal class UserProfileJob(
    private val request: RequestParams,
    private val model: HomeModel,
    private val callback: (UserResult) -> Unit,
) {
    class Fetch(private val request: RequestParams) {
        suspend fun fetch() = AttachmentViewer.apiService().getUserProfile(request).body()!!
    }

    /**
     * The callback runs only on success. A null response body throws from the non-null assertion
     * and is reported through onFailure.
     */
    suspend fun run() = runCatching { withContext(Dispatchers.IO) { Fetch(request).fetch() } }
        .onSuccess(callback)
        .onFailure { model.errorAlert.postValue(AttachmentViewer.toErrorAlert(it)) }
}
