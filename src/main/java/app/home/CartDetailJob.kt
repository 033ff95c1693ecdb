package app.home

import app.network.RequestParams
import com.drarevio.user.model.CartDetailResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CartDetailJob(
    private val request: RequestParams,
    private val model: CheckoutModel,
    private val callback: (CartDetailResult) -> Unit,
) {
    class Fetch(private val request: RequestParams) {
        suspend fun fetch() = apiService().getCartDetail(request).body!!
    }

    suspend fun run() =
        runCatching { withContext(Dispatchers.IO) { Fetch(request).fetch() } }
            .apply { model.loading.value = false }.onSuccess(callback)
            .onFailure { model.error.postValue(mapError(it)) }
}
