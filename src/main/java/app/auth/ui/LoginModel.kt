/*
 * Holds the login flow's network calls and their UI state. Each request runs in viewModelScope,
 * performs the API call on Dispatchers.IO and handles the result back on the scope's main
 * dispatcher, reporting progress through loadingState and failures through errorState.
 * getUserProfile sends the stored user id and, on status 0, saves the returned profile as JSON and
 * moves to HomeFragment. verifyCustomer passes its result to the caller's callback. The
 * SessionStore is started in init before any read.
 */
package app.auth.ui

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.HomeFragment
import app.session.SessionStore
import app.ui.AppUtils
import app.ui.gson
import app.ui.showShortToast
import app.util.AttachmentViewer
import com.drarevio.user.model.ErrorAlert
import com.drarevio.user.model.LoginResult
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.RequestParams
import app.network.put

class LoginModel(application: Application) : AndroidViewModel(application) {

    val preferences = SessionStore(11)
    val loadingState = MutableLiveData<Boolean>()
    val messageState = MutableLiveData<String>()
    val errorState = MutableLiveData<ErrorAlert>()

    init {
        preferences.start()
    }

    fun getUserProfile(homeActivity: FragmentActivity) {
        // Set synchronously with value, so this must be called from the main thread.
        loadingState.value = true
        val params = RequestParams().apply {
            addProperty("uid", preferences.getString("user_id"))
        }
        viewModelScope.launch {
            // The !! turns a null response body into a NullPointerException, which runCatching
            // catches and sends to onFailure like any network error, so loadingState is cleared
            // either way.
            runCatching {
                withContext(Dispatchers.IO) {
                    AttachmentViewer.apiService().getUserProfile(params).body()!!
                }
            }.onSuccess {
                loadingState.value = false
                // Status 0 is the success path here: the profile is stored under user_data and the
                // store is started again before the fragment swap. Any other status only toasts
                // the server message and leaves the user on this screen.
                if (it.status == 0) {
                    preferences.put(
                        "user_data",
                        gson.toJson(it.data),
                    )
                    preferences.start()
                    AppUtils.replaceFragment(homeActivity, HomeFragment())
                } else {
                    showShortToast(it.message)
                }
            }.onFailure {
                loadingState.value = false
                // postValue delivers on the main thread asynchronously, so observers see the alert
                // after loadingState has already turned false.
                errorState.postValue(AttachmentViewer.toErrorAlert(it))
            }
        }
    }

    fun verifyCustomer(params: JsonObject, callback: (LoginResult) -> Unit) {
        // Must be called on the main thread, since value is set directly.
        loadingState.value = true
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    AttachmentViewer.apiService().verifyCustomerUser(params).body()!!
                }
            }.onSuccess {
                loadingState.value = false
                // The callback runs on viewModelScope's main dispatcher, so it may update views
                // directly.
                callback.invoke(it)
            }.onFailure {
                loadingState.value = false
                errorState.postValue(AttachmentViewer.toErrorAlert(it))
            }
        }


    }
}
