/*
 * Fetches the recharge service list on the IO dispatcher within viewModelScope. Back on the
 * launching context, it clears loading and then either passes the result to onResult or sets an
 * error alert.
 */
package app.bbps

import androidx.lifecycle.viewModelScope
import app.util.AttachmentViewer
import com.drarevio.user.model.RechargeServiceResult
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.RequestParams

fun BillPaymentViewModel.all_bbps_service(
    params: RequestParams,
    onResult: (RechargeServiceResult) -> Unit,
) {
    viewModelScope.launch {
        runCatching {
            withContext(Dispatchers.IO) {
                // A null response body makes !! throw, and runCatching sends that to the failure
                // branch.
                AttachmentViewer.apiService().getRechargeServices(params).body()!!
            }
        }.onSuccess {
            loading.postValue(false)
            onResult(it)
        }.onFailure {
            loading.postValue(false)
            alert.value = AttachmentViewer.toErrorAlert(it)
        }
    }
}
