/*
 * Deletes an order document through the API for ManageOrderViewModel, doing the call on the IO
 * dispatcher and returning to the main thread for the results.
 */
package app.order

import androidx.lifecycle.viewModelScope
import app.util.AttachmentViewer
import com.google.gson.JsonObject
import com.drarevio.user.model.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ManageOrderViewModel.deleteOrderdocument(request: JsonObject, onResult: (ApiResponse) -> Unit) {
    viewModelScope.launch {
        // A null body throws into onFailure. Loading is cleared either way, and onResult runs only
        // on success.
        runCatching {
            withContext(Dispatchers.IO) {
                AttachmentViewer.apiService().deleteOrderDocument(request).body()!!
            }
        }.onSuccess {
            loading.value = false
            onResult(it)
        }.onFailure {
            loading.value = false
            errorAlert.value = AttachmentViewer.toErrorAlert(it)
        }
    }
}
