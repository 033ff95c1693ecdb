/*
 * Fetches customer-support data on the IO dispatcher and hands the response body to the callback.
 * Any failure, including a null body, is posted to the model as an error alert.
 */
package app.home

import app.util.AttachmentViewer
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

class ProductInfoCustomerSupport(
    private val request: RequestParams,
    private val onResult: (RequestParams) -> Unit,
    private val model: ProductInfoModel
) {

    /**
     * No loading flag is changed on either path.
     */
    suspend fun run() {
        runCatching {
            withContext(Dispatchers.IO) {
                AttachmentViewer.apiService().getCustomerSupport(request).body()!!
            }
        }.onSuccess { result ->
            onResult(result)
        }.onFailure { e ->
            model.errorAlert.postValue(AttachmentViewer.toErrorAlert(e))
        }
    }
}
