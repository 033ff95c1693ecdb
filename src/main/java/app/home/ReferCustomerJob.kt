/*
 * Runs the refer-customer request for a ProfileViewModel from inside a coroutine, making the call
 * on the IO dispatcher. It clears the owner's loading flag on success and failure, then hands the
 * response to the callback or turns the failure into the owner's errorAlert.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.ApiResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

class ReferCustomerJob (private val params: RequestParams,
                        private val owner: ProfileViewModel,
                        private val callback: (ApiResponse) -> Unit
) {
    suspend fun run() {
        runCatching {
            withContext(Dispatchers.IO) {
                AttachmentViewer.apiService().referCustomer(params).body()!!
            }
        }.onSuccess { res ->
            owner.loading.postValue(false)
            callback(res)
        }.onFailure { t ->
            owner.loading.postValue(false)
            // Assigns with setValue, so run must resume on the main thread, as it does when
            // launched in viewModelScope.
            owner.errorAlert.value = AttachmentViewer.toErrorAlert(t)
        }
    }
}
