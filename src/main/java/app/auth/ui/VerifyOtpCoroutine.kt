/*
 * Sends an OTP check for LoginModel on the IO dispatcher and delivers the reply on
 * viewModelScope's main thread.
 */
package app.auth.ui

import androidx.lifecycle.viewModelScope
import app.util.AttachmentViewer
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.RequestParams

fun LoginModel.verifyCustomerOTP(request: RequestParams, onResult: (RequestParams) -> Unit) {
    viewModelScope.launch {
        // A null body makes !! throw into onFailure. Both branches clear loadingState, and only
        // success calls onResult.
        runCatching {
            withContext(Dispatchers.IO) {
                AttachmentViewer.apiService().verifyCustomerOtp(request).body()!!
            }
        }.onSuccess {
            loadingState.value = false
            onResult(it)
        }.onFailure {
            loadingState.value = false
            errorState.value = AttachmentViewer.toErrorAlert(it)
        }
    }
}
