/*
 * Submits an app rating request on the IO dispatcher through the nested fetch job and passes the
 * resulting ApiResponse to the callback after returning to the caller's context.
 */
package app.ui2

import com.google.gson.JsonObject
import app.util.AttachmentViewer
import com.drarevio.user.model.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

internal class AppRatingJob(
    private val request: RequestParams?,
    private val onResult: (ApiResponse) -> Unit,
) {
    suspend fun run() {
        // Failures, including a null body, are dropped silently; onResult runs only on success.
        runCatching { withContext(Dispatchers.IO) { AppRatingFetchJob(request).fetch() } }
            .onSuccess(onResult)
    }

    /**
     * Holds only the request, and run() builds a new instance on each call, so nothing is shared
     * between runs.
     */
    private class AppRatingFetchJob(private val request: RequestParams?) {
        suspend fun fetch(): ApiResponse {
            val result = AttachmentViewer.apiService().submitAppRating(request).body()!!
            return result
        }
    }
}
