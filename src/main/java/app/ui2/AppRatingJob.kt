package app.ui2

import app.model.RequestParams
import app.attachment.AttachmentViewer
import com.drarevio.user.model.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AppRatingJob(
    private val request: RequestParams?,
    private val onResult: (ApiResponse) -> Unit,
) {
    suspend fun run() {
        // Failures, including a null b, are dropped silently; onResult runs only on success.
        runCatching { withContext(Dispatchers.IO) { AppRatingFetchJob(request).fetch() } }
            .onSuccess(onResult)
    }

    private class AppRatingFetchJob(private val request: RequestParams?) {
        suspend fun fetch(): ApiResponse {
            val result = AttachmentViewer.api().submitAppRating(request).b!!
            return result
        }
    }
}
