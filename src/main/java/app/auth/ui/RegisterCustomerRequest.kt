package app.auth.ui

import androidx.lifecycle.viewModelScope
import app.request.RequestParams
import app.util.AttachmentViewer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The callback gets the response only on success. Failures go to errorState, and loadingState is
 * cleared either way.
 */
fun LoginModel.registercustomer(request: RequestParams, callback: (RequestParams) -> Unit){
    viewModelScope.launch {
        runCatching {
            withContext(Dispatchers.IO) {
                AttachmentViewer.apiService().registerCustomer(request).b!!
            }
        }.onSuccess {
            loadingState.i(false)
            callback.invoke(it)
        }.onFailure {
            loadingState.i(false)
            errorState.j(AttachmentViewer.toErrorAlert(it))
        }
    }
}
