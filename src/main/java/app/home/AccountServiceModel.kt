/*
 * Fetches the account products for the stored user and exposes the outcome through LiveData.
 * loadAccountProducts reads the user id from the session and sets loading. It runs the request on
 * the IO dispatcher inside viewModelScope, then back on the main thread either fills the adapter
 * or publishes the server message.
 */
package app.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapter.MultiTypeAdapter
import app.session.SessionStore
import app.util.AttachmentViewer
import com.google.gson.JsonObject
import com.drarevio.user.model.ErrorAlert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.RequestParams

class AccountServiceModel(application: Application) : AndroidViewModel(application) {
    @JvmField
	val session: SessionStore = SessionStore(11)

    @JvmField
	val loading = MutableLiveData<Boolean>()
    @JvmField
	val errorMessage = MutableLiveData<String?>()
    @JvmField
	val errorAlert = MutableLiveData<ErrorAlert?>()

    init

    {
        // the session has to be available before the model is used
        session.start()
    }

    val items = MultiTypeAdapter(this, 8)

    fun loadAccountProducts()
	{
        val params = RequestParams()
        params.addProperty("uid", session.getString("user_id"))
        loading.value = true
        viewModelScope.launch {
            runCatching {
                // A null body makes the !! throw inside runCatching, so it ends in onFailure as an
                // error alert rather than crashing.
                withContext(Dispatchers.IO) { AttachmentViewer.apiService().getAccountingProducts(params)
							.body()!! }
            }.onSuccess { result ->
                loading.value = false
                // Only status 0 replaces the adapter items; any other status leaves the current
                // list untouched and shows the message.
                if (result.status==0) {

                    items.updateItems(result.data as ArrayList<Any>)
                }
				else
				{
                    errorMessage.value = result.message
                }
            }.onFailure { e ->
                loading.value = false
                errorAlert.postValue(AttachmentViewer.toErrorAlert(e))
            }
        }
    }
}
