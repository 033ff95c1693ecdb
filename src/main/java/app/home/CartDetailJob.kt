package app.home

import app.util.AttachmentViewer
import com.google.gson.JsonObject
import com.drarevio.user.model.CartDetailResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CartDetailJob(
    private val request: JsonObject,
    private val model: UserViewModel,
    private val callback: (CartDetailResult) -> Unit,
) {
    class Fetch(private val request: JsonObject) {
        suspend fun fetch() = AttachmentViewer.apiService().getCartDetail(request).body()!!
    }

    suspend fun run() =
        runCatching { withContext(Dispatchers.IO) { Fetch(request).fetch() } }
            .apply { model.loading.value = false }.onSuccess(callback)
            .onFailure { model.error.postValue(AttachmentViewer.toErrorAlert(it)) }
}
