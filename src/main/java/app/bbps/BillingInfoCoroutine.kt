package app.bbps

import androidx.lifecycle.viewModelScope
import app.util.AttachmentViewer
import com.drarevio.user.model.bbps.BillingInfoResult
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BillingInfoCoroutine {
    suspend fun run(
        operatorCode: String,
        params: JsonObject,
        viewModel: BillPaymentViewModelAlt,
        onInfoLoaded: (BillingInfoResult) -> Unit
    ) {
        // The call runs on IO. Any failure, including a null body, clears loading and posts the
        // error message. onInfoLoaded is not called then.
        val result = try {
            withContext(Dispatchers.IO) {
                AttachmentViewer.apiService().fetchBillingInfo(operatorCode, params).body()!!
            }
        } catch (e: Throwable) {
            viewModel.loading.value = false
            viewModel.alert.postValue(AttachmentViewer.toErrorAlert(e))
            return
        }
        viewModel.loading.value = false
        onInfoLoaded(result)
    }
}

/**
 * Loads one transaction's billing details. The invoice argument is the address the details are
 * fetched from (fetchBillingInfo takes the full URL from its caller); the body carries the
 * transaction id and the user's id.
 */
fun BillPaymentViewModelAlt.getBillingInfo(invoice: String, txnId: String, onResult: (BillingInfoResult) -> Unit) {
    val params = JsonObject()
    params.addProperty("txnid", txnId)
    params.addProperty("uid", user.id)
    loading.value = true
    viewModelScope.launch { BillingInfoCoroutine.run(invoice, params, this@getBillingInfo, onResult) }
}
