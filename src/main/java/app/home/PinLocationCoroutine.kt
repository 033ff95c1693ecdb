/*
 * Fetches pin-location data off the main thread through PinLocationFetchCoroutine and clears
 * model.loading on both outcomes. It then passes the result to onResult, or sets model.errorAlert
 * from the error.
 */
package app.home

import app.util.AttachmentViewer
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

class PinLocationCoroutine(
    private val request: RequestParams,
    private val model: ProfileViewModel,
    private val onResult: (RequestParams) -> Unit
) {

    suspend fun run() {
        runCatching {
            withContext(Dispatchers.IO) {
                PinLocationFetchCoroutine(request).run()
            }
        }
            .onSuccess { response ->
                model.loading.postValue(false)
                onResult(response)
            }
            .onFailure { error ->
                model.loading.postValue(false)
                // Assigning value directly, unlike the postValue calls, needs the main thread, so
                // the calling coroutine must run there.
                model.errorAlert.value = AttachmentViewer.toErrorAlert(error)
            }
    }
}
