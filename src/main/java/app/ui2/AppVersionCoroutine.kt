/*
 * Requests app update info on the IO dispatcher and hands the result to onResult in the caller's
 * context. A null body throws inside runCatching, so onResult is then simply not called.
 */
package app.ui2

import com.google.gson.JsonObject
import app.util.AttachmentViewer
import com.drarevio.user.model.AppUpdateResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

class AppVersionCoroutine(
    private val model: RequestParams,
    private val onResult: (AppUpdateResult) -> Unit
) {
    suspend fun run() {
        // failures of the request are ignored, only a result is passed on
        runCatching {
            withContext(Dispatchers.IO) {
                AttachmentViewer.apiService().getAppUpdate(model).body()!!
            }
        }.onSuccess { result ->
            onResult(result)
        }
    }
}
