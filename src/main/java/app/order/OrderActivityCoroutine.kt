/*
 * Fetches order activity for ManageOrderViewModel off the main thread, then updates loading and
 * either calls onResult or posts an error alert.
 */
package app.order

import androidx.lifecycle.viewModelScope
import app.util.AttachmentViewer
import com.google.gson.JsonObject
import com.drarevio.user.model.OrderActivityResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ManageOrderViewModel.orderactivity(request: JsonObject, onResult: (OrderActivityResult) -> Unit) {
    viewModelScope.launch {
        // Handled the same way as the delete call: a null body counts as a failure, and loading
        // turns false in both cases.
        runCatching {
            withContext(Dispatchers.IO) {
                AttachmentViewer.apiService().getOrderActivity(request).body()!!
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
