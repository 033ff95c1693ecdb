/*
 * Runs the custom-order payment request off the main thread and reports the outcome to the model
 * and the callback.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.AddLeadResult
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

suspend fun customOrderPaymentContinuation(
    request: RequestParams,
    model: ProductInfoModel,
    callback: (AddLeadResult) -> Unit
) {

    // A missing response body or a network error ends in onFailure, and both paths clear
    // productLoading first.
    runCatching {
        withContext(Dispatchers.IO) {
            customOrderPaymentFetch(request)
        }
    }.onSuccess {
        model.productLoading.value = false
        callback(it)
    }.onFailure {
        model.productLoading.value = false
        model.errorAlert.postValue(AttachmentViewer.toErrorAlert(it))
    }
}
