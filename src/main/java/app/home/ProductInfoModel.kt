/*
 * Loads product details and updates the user's email, each inside viewModelScope. The network
 * calls run on the IO dispatcher, and results come back to the caller's callback. Each operation
 * raises its own loading flag and clears it on both success and failure. Failures are posted as an
 * ErrorAlert. The signed-in user is read from the session store when the model is built and
 * replaced after a confirmed email change.
 */
package app.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.session.SessionStore
import app.ui.gson
import app.ui.helper
import app.util.AttachmentViewer
import com.google.gson.JsonObject
import com.drarevio.user.model.ApiResponse
import com.drarevio.user.model.ErrorAlert
import com.drarevio.user.model.ProductInfoResult
import com.drarevio.user.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.put

class ProductInfoModel(application: Application) : AndroidViewModel(application) {
    val productLoading = MutableLiveData<Boolean>()
    val emailLoading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val errorAlert = MutableLiveData<ErrorAlert>()

    val preferences = SessionStore(11)
    /**
     * This is forced non-null, so building the model with no stored user throws.
     */
    var user: User = preferences.getUser()!!

    fun getProductDetail(params: JsonObject, productId:String, onResult: (result: ProductInfoResult) -> Unit) {
        productLoading.value = true

        // The caller's params object is changed in place to carry the uid.
        params.addProperty("uid", user.id)

        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // A null body throws inside runCatching and ends in onFailure rather than
                    // crashing.
                    AttachmentViewer.apiService().fetchProductInfo(productId, params).body()!!
                }
            }.onSuccess {
                // onSuccess runs on the main dispatcher after withContext returns, so setting
                // value directly is allowed here.
                productLoading.value = false
                onResult(it)
            }.onFailure {
                productLoading.value = false
                errorAlert.postValue(AttachmentViewer.toErrorAlert(it))
            }
        }
    }

    fun updateEmail(email: String, onResult: (result: ApiResponse) -> Unit) {
        emailLoading.value = true

        val params = JsonObject().apply {
            addProperty("uid", user.id)
            addProperty("email", email)
        }

        // This is declared outside the IO block so the success branch can read whatever that block
        // last assigned.
        var apiResponse: ApiResponse? = null

        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    apiResponse = AttachmentViewer.apiService().updateEmail(params).body()!!

                    // Only status 0 leads to the profile reload.
                    if (apiResponse?.status == 0) {
                        // Reload the profile so the stored user reflects the new email.
                        params.remove("email")

                        // The same params object, now holding only uid, is reused for the profile
                        // request.
                        val response = AttachmentViewer.apiService().getUserProfile(params).body()!!

                        if (response.status == 0) {
                            user = response.data
                            preferences.put("user_data", helper.toJson(response.data))
                        } else {
                            // If the profile fetch fails, the caller receives status 1 with the
                            // profile's message, even though the update call itself returned 0.
                            apiResponse = ApiResponse(1, response.message)
                        }
                    }
                }
            }.onSuccess {
                emailLoading.value = false
                // apiResponse is assigned before anything else in the IO block, so it is set
                // whenever that block finishes without throwing.
                onResult(apiResponse!!)
            }.onFailure {
                emailLoading.value = false
                errorAlert.postValue(AttachmentViewer.toErrorAlert(it))
            }
        }
    }
}
