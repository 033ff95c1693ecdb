/*
 * Fetches SRM details on the IO dispatcher, stores the result in model.session under srm_user and
 * passes response.data to onResult. Failures set model.errorAlert and leave the stored value as it
 * was.
 */
package app.home

import app.ui.gson
import com.drarevio.user.model.SrmUser
import app.util.AttachmentViewer
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.helper
import app.network.RequestParams
import app.network.put

class SrmDetailCoroutine(
    private val request: RequestParams,
    private val model: ProfileViewModel3,
    private val onResult: (SrmUser?) -> Unit
) {

    suspend fun run() {
        runCatching {
            withContext(Dispatchers.IO) {
                SrmDetailFetchCoroutine(request).run()
            }
        }
            .onSuccess { response ->
                model.loading.postValue(false)
                // When data is missing, an empty string overwrites any older srm_user entry, and
                // onResult still runs with null.
                if (response.data == null) {
                    model.session.put("srm_user", "")
                } else {
                    val json = gson.toJson(response.data)
                    model.session.put("srm_user", json)
                }
                onResult(response.data)
            }
            .onFailure { error ->
                model.loading.postValue(false)
                model.errorAlert.value = AttachmentViewer.toErrorAlert(error)
            }
    }
}
