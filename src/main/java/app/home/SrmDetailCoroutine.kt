package app.home

import api.RequestParams
import com.drarevio.user.model.SrmUser
import common.AttachmentViewer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.gson

class SrmDetailCoroutine(
    private val request: RequestParams,
    private val model: SrmInfoViewModel,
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
                // With no data, an empty string is stored instead of removing the key, and
                // onResult then receives null.
                if (response.data == null) {
                    model.sessionStore.put("srm_user", "")
                } else {
                    val json = gson.toJson(response.data)
                    model.sessionStore.put("srm_user", json)
                }
                onResult(response.data)
            }
            .onFailure { error ->
                model.loading.postValue(false)
                // Setting value directly needs the main thread; loading, by contrast, is posted.
                model.errorAlert.value = AttachmentViewer.parseError(error)
            }
    }
}
