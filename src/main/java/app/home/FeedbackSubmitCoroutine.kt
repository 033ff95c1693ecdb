/*
 * Runs the feedback submit request on the IO dispatcher and clears loading on both outcomes. The
 * ApiResponse then goes to onResult, or any thrown error becomes model.errorAlert.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.ApiResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

class FeedbackSubmitCoroutine(private val request: RequestParams, private val model: ProfileViewModel, private val onResult: (ApiResponse) -> Unit) {

    /**
     * errorAlert is set through value, not postValue, so run must be called from a main-thread
     * coroutine.
     */
    suspend fun run() {
        runCatching { withContext(Dispatchers.IO) { FeedbackSubmitFetchCoroutine(request).run() } }
            .onSuccess { response -> model.loading.postValue(false); onResult(response) }
            .onFailure { error -> model.loading.postValue(false); model.errorAlert.value = AttachmentViewer.toErrorAlert(error) }
    }
}
