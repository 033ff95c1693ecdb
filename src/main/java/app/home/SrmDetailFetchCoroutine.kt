package app.home

import api.RequestParams
import com.drarevio.user.model.SrmResult
import common.AttachmentViewer

class SrmDetailFetchCoroutine(
    private val request: RequestParams
) {

    suspend fun run(): SrmResult {
        val response = AttachmentViewer.apiService().getSrmDetail(request)
        // A null body throws here, and the caller handles it as a failure.
        return response.body()!!
    }
}
