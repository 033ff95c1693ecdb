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

/**
 * Holds wishlist screen state: loadWishlist reads the stored user id, fetches the wishlist on IO
 * inside viewModelScope and fills the wishlistItems adapter while toggling loading. A
 * server-reported error goes to wishlistError and leaves an empty list; a thrown error goes to
 * wishlistFailure and leaves the adapter unchanged.
 */
class WishListModel(application: Application) : AndroidViewModel(application) {
    val requestGate = SessionStore(11)

    init {
        // Construction fails with IllegalStateException if the session store has no preferences.
        checkNotNull(requestGate.preferences)
    }

    val wishlistFailure = MutableLiveData<ErrorAlert>()
    val wishlistError = MutableLiveData<ErrorAlert>()
    val wishlistItems = MultiTypeAdapter(this, 10)
    val loading = MutableLiveData<Boolean>()
    val submitting = MutableLiveData<Boolean>()

    fun loadWishlist() {
        val request = RequestParams()
        request.addProperty("uid", requestGate.getString("user_id"))
        loading.value = true
        // viewModelScope runs on the main thread, so the callbacks may set LiveData values
        // directly, and the request is cancelled when the model is cleared.
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // A null body throws from !! and is routed to onFailure.
                    AttachmentViewer.apiService().getWishlist(request).body()!!
                }
            }.onSuccess { response ->
                loading.value = false
                // For example, status 1 with a message produces ErrorAlert(1, message) and an
                // empty list, which clears any items shown before.
                val list = if (response.status == 0) {
                    response.data
                } else {
                    wishlistError.value = ErrorAlert(1, response.message)
                    arrayListOf()
                }
                // The cast assumes response.data is an ArrayList; its element type is not checked
                // at runtime.
                @Suppress("UNCHECKED_CAST")
                wishlistItems.updateItems(list as ArrayList<Any>)
            }.onFailure { e ->
                loading.value = false
                wishlistFailure.postValue(AttachmentViewer.toErrorAlert(e))
            }
        }
    }
}
