package app.home

import api.RequestParams
import com.drarevio.user.model.ApiResponse
import common.AttachmentViewer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedbackSubmitCoroutine(private val request: RequestParams, private val model: ProfileViewModel, private val onResult: (ApiResponse) -> Unit) {

    suspend fun run() {
        // Only the fetch runs on IO. onSuccess and onFailure run on the caller's dispatcher, which
        // must be Main because errorAlert is set directly.
        runCatching { withContext(Dispatchers.IO) { FeedbackSubmitFetchCoroutine(request).run() } }
            .onSuccess { response -> model.loading.postValue(false); onResult(response) }
            .onFailure { error -> model.loading.postValue(false); model.errorAlert.value = AttachmentViewer.parseError(error) }
    }
}
