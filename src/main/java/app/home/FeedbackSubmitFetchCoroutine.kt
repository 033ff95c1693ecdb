package app.home

import api.RequestParams
import com.drarevio.user.model.ApiResponse
import common.AttachmentViewer

class FeedbackSubmitFetchCoroutine(private val request: RequestParams) {

    suspend fun run(): ApiResponse {
        val response = AttachmentViewer.apiService().submitFeedback(request)
        // A null body throws here, and the caller handles it as a failure.
        return response.body()!!
    }
}
