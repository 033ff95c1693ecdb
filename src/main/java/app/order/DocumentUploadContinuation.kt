/*
 * Uploads one titled document for the view model's current order on the IO dispatcher. It then
 * passes the response body to onResult, or converts any failure into an errorAlert value.
 */
package app.order

import com.drarevio.user.model.DocFIleResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import app.ui.toRequestBody
import app.util.AttachmentViewer

suspend fun ManageOrderViewModel.orderuploaddocument(title: String, doc: MultipartBody.Part, onResult: (DocFIleResponse) -> Unit) {
    runCatching {
        withContext(Dispatchers.IO) {
            val apiService = AttachmentViewer.apiService()
            val userID = user.id.toRequestBody()
            val orderID1 = orderId.toRequestBody()
            val title1 = title.toRequestBody()
            // A null body makes !! throw, and runCatching sends that to onFailure like any network
            // error.
            apiService.uploadOrderDocument(userID, orderID1, title1, doc).body()!!
        }
    }.onSuccess { response ->
        onResult(response)
    }.onFailure { e ->
        errorAlert.value = AttachmentViewer.toErrorAlert(e)
    }
}
