/*
 * Runs the bill-payment network calls for the screens and reports each result through a callback
 * and shared LiveData. Each method follows the same path: set a busy flag on the main thread,
 * launch in viewModelScope, and run the API call on Dispatchers.IO inside runCatching. It then
 * clears the flag and either hands the body to the callback or posts an ErrorAlert built from the
 * failure. Lookups drive isFetching, while the bill-fetch and payment steps drive isProcessing.
 * The user is read once at construction, and its id is sent with the parameter-map requests.
 */
package app.bbps

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.session.SessionStore
import app.util.AttachmentViewer
import com.drarevio.user.model.ErrorAlert
import com.drarevio.user.model.UpdateBBPSPayment
import com.drarevio.user.model.User
import com.drarevio.user.model.bbps.BillerDetailsResult
import com.drarevio.user.model.bbps.BillerFetch
import com.drarevio.user.model.bbps.DthOperatorResult
import com.drarevio.user.model.bbps.PaymentRequest
import com.drarevio.user.model.insurance.CreateInsuranceResult
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.RequestParams
import app.network.put

open class BbpsViewModel(application: Application) : AndroidViewModel(application)
{
    /**
     * Busy flag shared by getOperators and getBillerDetail, so it goes false as soon as either
     * finishes, even if the other is still running; it is set with value, so those methods must be
     * called on the main thread.
     */
    val isFetching = MutableLiveData<Boolean>()
    val isProcessing = MutableLiveData<Boolean>()
    val message = MutableLiveData<String?>()
    /**
     * Receives failures from every call through postValue.
     */
    val error = MutableLiveData<ErrorAlert>()
    /**
     * Throws at construction when the session store returns no user, because of the !! operator.
     */
    val user: User = SessionStore(11).getUser()!!

    fun getOperators(params: RequestParams, callback: (DthOperatorResult) -> Unit)
    {
        // Puts the session user's id into the caller's params under "uid" before the request is
        // sent.
        params.put("uid", user.id)
        isFetching.value = true
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    // A null body fails the !! and ends in the failure branch, the same as an
                    // exception thrown by the call itself.
                    AttachmentViewer.apiService().getDthOperators(params).body()!!
                }
            }
            // Success and failure exclude each other, so exactly one of these two blocks runs, and
            // the flag is already cleared when the callback runs.
            if (result.isSuccess) {
                isFetching.value = false
                callback(result.getOrThrow())
            }

            result.exceptionOrNull()?.let {
                isFetching.value = false
                error.postValue(AttachmentViewer.toErrorAlert(it))
            }
        }
    }

    fun getBillerDetail(params: RequestParams, callback: (BillerDetailsResult) -> Unit)
    {
        params.put("uid", user.id)
        isFetching.value = true
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    AttachmentViewer.apiService().getBillerDetail(params).body()!!
                }
            }
            if (result.isSuccess) {
                isFetching.value = false
                callback(result.getOrThrow())
            }

            result.exceptionOrNull()?.let {
                isFetching.value = false
                error.postValue(AttachmentViewer.toErrorAlert(it))
            }
        }
    }

    /**
     * Same flow as the lookups, but it uses isProcessing, so it shares that flag with the
     * bill-fetch and payment calls.
     */
    fun updateBbpsPayment(params: RequestParams, callback: (UpdateBBPSPayment) -> Unit)
    {
        params.put("uid", user.id)
        isProcessing.value = true
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    AttachmentViewer.apiService().updateBbpsPayment(params).body()!!
                }
            }
            if (result.isSuccess) {
                isProcessing.value = false
                callback(result.getOrThrow())
            }

            result.exceptionOrNull()?.let {
                isProcessing.value = false
                error.postValue(AttachmentViewer.toErrorAlert(it))
            }
        }
    }

    /**
     * Takes a typed request object, so no uid is added here.
     */
    fun initiateBillFetch(paymentRequest: PaymentRequest, callback: (BillerFetch) -> Unit)
    {
        isProcessing.value = true
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    AttachmentViewer.apiService().initiateBillFetch(paymentRequest).body()!!
                }
            }
            if (result.isSuccess) {
                isProcessing.value = false
                callback(result.getOrThrow())
            }

            result.exceptionOrNull()?.let {
                isProcessing.value = false
                error.postValue(AttachmentViewer.toErrorAlert(it))
            }
        }
    }

    /**
     * operator is sent to postBbpsRequest together with the request, and the reply is typed as
     * CreateInsuranceResult.
     */
    fun initiatePayment(operator: String, paymentRequest: PaymentRequest, callback: (CreateInsuranceResult) -> Unit) {
        isProcessing.value = true
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    AttachmentViewer.apiService().postBbpsRequest(operator,paymentRequest).body()!!
                }
            }
            if (result.isSuccess) {
                isProcessing.value = false
                callback(result.getOrThrow())
            }

            result.exceptionOrNull()?.let {
                isProcessing.value = false
                error.postValue(AttachmentViewer.toErrorAlert(it))
            }
        }
    }
}
