package app.order

import com.drarevio.user.model.OrderStatusResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import params.RequestParams

suspend fun ManageOrderModel.orderstatus(request: RequestParams, onResult: (OrderStatusResult) -> Unit) {
    runCatching {
        // A null body throws here inside runCatching, so it reaches onFailure and the error alert,
        // never onResult.
        withContext(Dispatchers.IO) { getApiService().getOrderStatus(request).body()!! }
    }.onSuccess { response ->
        loading.postValue(false)
        onResult(response)
    }.onFailure { e ->
        loading.postValue(false)
        errorAlert.value = getErrorMessage(e)
    }
}
