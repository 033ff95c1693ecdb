package app.home

import com.drarevio.user.model.CreateOrderResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.Client
import network.errorMessage
import params.RequestParams

class CheckoutOrderPurchase(
    private val request: RequestParams,
    private val model: CheckoutModel,
    private val onResult: (CreateOrderResult) -> Unit
) {

    suspend fun run() {
        // Loading is cleared on both outcomes; a null response body throws at !! and is reported
        // through error, not passed to onResult.
        runCatching {
            withContext(Dispatchers.IO) {
                Client.apiService().purchaseOrder(request).body()!!
            }
        }.onSuccess { result ->
            model.loading.value = false
            onResult(result)
        }.onFailure { t ->
            model.loading.value = false
            model.error.postValue(t.errorMessage())
        }
    }
}
