/*
 * Adds a registration call to LoginModel. It posts the request on Dispatchers.IO within the
 * model's viewModelScope and hands the response body to the callback on the main dispatcher.
 * loadingState is cleared on both outcomes, and failures, including a null body, go to errorState.
 */
package app.auth.ui

import androidx.lifecycle.viewModelScope
import app.util.AttachmentViewer
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.RequestParams

fun LoginModel.registercustomer(request: RequestParams, callback: (RequestParams) -> Unit){
    viewModelScope.launch {
        runCatching {
            withContext(Dispatchers.IO) {
                AttachmentViewer.apiService().registerCustomer(request).body()!!
            }
        }.onSuccess {
            loadingState.value = false
            callback.invoke(it)
        }.onFailure {
            loadingState.value = false
            errorState.postValue(AttachmentViewer.toErrorAlert(it))
        }
    }
}
