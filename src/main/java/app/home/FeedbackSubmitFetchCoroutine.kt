/*
 * Sends the feedback request through AttachmentViewer.apiService() and returns the body. A null
 * body makes !! throw, and FeedbackSubmitCoroutine reports that as an error.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.ApiResponse
import com.google.gson.JsonObject
import app.network.RequestParams

class FeedbackSubmitFetchCoroutine(private val request: RequestParams) {

    suspend fun run(): ApiResponse {
        val response = AttachmentViewer.apiService().submitFeedback(request)
        return response.body()!!
    }
}
