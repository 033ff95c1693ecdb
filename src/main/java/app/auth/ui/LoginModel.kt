package app.auth.ui

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.HomeFragment
import app.request.RequestParams
import app.storage.SessionStore
import app.ui.AppUtils
import app.ui.gson
import app.ui.showShortToast
import app.util.AttachmentViewer
import com.drarevio.user.model.ErrorAlert
import com.drarevio.user.model.LoginResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each fragment gets its own instance, because ViewModelProvider is scoped to the fragment passed
 * in.
 */
class LoginModel(application: Application) : AndroidViewModel(application) {

    private val prefs = SessionStore(11)
    val loadingState = MutableLiveData<Boolean>()
    val messageState = MutableLiveData<String>()
    val errorState = MutableLiveData<ErrorAlert>()

    init {
        prefs.sync()
    }

    /**
     * Status 0 stores the profile as JSON and opens the home screen. Any other status only shows
     * the server message.
     */
    fun getUserProfile(homeActivity: FragmentActivity) {
        loadingState.i(true)
        val params = RequestParams().apply {
            addProperty("uid", prefs.getString("user_id"))
        }
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // A null here throws inside runCatching, so it is reported through errorState.
                    AttachmentViewer.apiService().getUserProfile(params).b!!
                }
            }.onSuccess {
                loadingState.i(false)
                if (it.status == 0) {
                    prefs.putString(
                        "user_data",
                        gson.toJson(it.data),
                    )
                    prefs.sync()
                    AppUtils.replaceFragment(homeActivity, HomeFragment())
                } else {
                    showShortToast(it.message)
                }
            }.onFailure {
                loadingState.i(false)
                errorState.j(AttachmentViewer.toErrorAlert(it))
            }
        }
    }

    /**
     * The loading flag is cleared on both paths. The callback runs only on success, on the main
     * thread.
     */
    fun verifycustomeruser(params: RequestParams, callback: (LoginResult) -> Unit) {
        loadingState.i(true)
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    AttachmentViewer.apiService().verifyCustomerUser(params).b!!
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
}
