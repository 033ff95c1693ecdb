/*
 * Holds profile state for the signed-in user. The stored user is read from the session store when
 * the model is built. fetchUserProfile requests the profile from the API in the view model's scope
 * and reports through loading, errorAlert and a callback, and saveUser writes a changed user back
 * as JSON.
 */
package app.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.AttachmentViewer
import com.google.gson.JsonObject
import app.ui.gson
import com.drarevio.user.model.ErrorAlert
import com.drarevio.user.model.User
import com.drarevio.user.model.UserResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.session.SessionStore
import app.network.RequestParams
import app.network.put

class ProfileViewModel(application: Application):AndroidViewModel(application) {

    val preferences = SessionStore(11)
    val loading= MutableLiveData<Boolean>()
    val message= MutableLiveData<String>()
    val errorAlert = MutableLiveData<ErrorAlert>()
    var user = MutableLiveData<User>()
    /**
     * The !! makes construction throw when no user is stored, so this view model needs a stored
     * user.
     */
    var userData: User = preferences.getUser()!!
    fun fetchUserProfile(callback: (UserResult) -> Unit) {
        loading.postValue(true)

        val params = RequestParams()
        params.addProperty("uid", preferences.getString("user_id"))
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // A null body makes !! throw inside runCatching, so it is reported through
                    // errorAlert like a network failure.
                    AttachmentViewer.apiService().getUserProfile(params).body()!!
                }
            }.onSuccess { userResult ->
                loading.postValue(false)
                callback(userResult)
            }.onFailure { throwable ->
                loading.postValue(false)
                // setValue works here because onFailure runs after withContext returns to
                // viewModelScope's main dispatcher.
                errorAlert.value = AttachmentViewer.toErrorAlert(throwable)
            }
        }
    }

    fun saveUser(user:User) {
        userData = user
        val userJson = gson.toJson(userData)
        // Only userData and the stored JSON change; the user LiveData is not updated.
        preferences.put("user_data", userJson)
    }
}
