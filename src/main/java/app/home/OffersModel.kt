/*
 * Fetches and submits offer data through the shared API service and exposes progress, toast and
 * error state as LiveData. Each request adds the stored user_id as uid, runs the call on the IO
 * dispatcher within viewModelScope and updates state back on the main thread. offerEnquiry passes
 * its response to a callback, whereas offerimage caches the list in sessionStore and pushes it to
 * the adapter.
 */
package app.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapter.MultiTypeAdapter
import app.session.SessionStore
import app.ui.helper
import app.util.AttachmentViewer
import com.google.gson.JsonObject
import com.drarevio.user.model.ApiResponse
import com.drarevio.user.model.ErrorAlert
import com.drarevio.user.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.RequestParams
import app.network.put

class OffersModel(application: Application): AndroidViewModel(application) {
    val sessionStore = SessionStore(11)
    val isLoading = MutableLiveData<Boolean>()
    val isBusy = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String>()
    val errorAlert = MutableLiveData<ErrorAlert>()
    /**
     * Because of the non-null assertion, creating this model throws if the session holds no user.
     */
    val user: User = sessionStore.getUser()!!
    val adapter = MultiTypeAdapter(this, 12)
    fun offerEnquiry(params: RequestParams, callback: (ApiResponse) -> Unit) {
        params.addProperty("uid",sessionStore.getString("user_id"))
        isBusy.value=true
        viewModelScope.launch {
            // The !! sits inside runCatching, so a null body is handled like a network error:
            // isBusy is cleared, errorAlert is posted and the callback is never called.
            val response = kotlin.runCatching { withContext(Dispatchers.IO) { AttachmentViewer.apiService().submitOfferEnquiry(params).body()!! } }.getOrElse {
                isBusy.value=false
                errorAlert.postValue(AttachmentViewer.toErrorAlert(it))
                return@launch
            }
            isBusy.value=false
            callback(response)
        }
    }
    fun offerimage() {
        val params = RequestParams()
        params.addProperty("uid",sessionStore.getString("user_id"))
        isLoading.value=true
        viewModelScope.launch {
            val response = kotlin.runCatching { withContext(Dispatchers.IO) { AttachmentViewer.apiService().getOfferImage(params).body()!! } }.getOrElse {
                isLoading.value=false
                errorAlert.postValue(AttachmentViewer.toErrorAlert(it))
                return@launch
            }
            isLoading.value=false
            // Status 0 takes the list from data. Any other status, say 1, shows the message and
            // yields an empty list, so the cached OFFERS entry is also overwritten with an empty
            // JSON list.
            val offers: ArrayList<*>? = when (response.status) {
                0->{
                    response.data
                }
                else->{
                    toastMessage.value=response.message
                    arrayListOf<Any>()
                }
            }
            sessionStore.put("OFFERS",helper.toJson(offers))
            adapter.updateItems(offers as ArrayList<Any>)
        }
    }

}
