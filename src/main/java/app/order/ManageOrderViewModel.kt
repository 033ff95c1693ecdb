/*
 * Holds the order screen's state as LiveData and starts the order-detail fetch. The task classes
 * in this package clear its loading and submitting flags and post failures to errorAlert. orderId
 * must be assigned before fetchOrderDetail runs.
 */
package app.order

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapter.MultiTypeAdapter
import app.adapter.ChatAdapter
import app.session.SessionStore
import com.google.gson.JsonObject
import com.drarevio.user.model.ErrorAlert
import com.drarevio.user.model.OrderDetailResult
import com.drarevio.user.model.User
import kotlinx.coroutines.launch

class ManageOrderViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Must be set before fetchOrderDetail, which copies it into the request; reading a lateinit
     * property before it is set throws.
     */
    lateinit var orderId: String
    val requestTracker = SessionStore(11)
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val submitting = MutableLiveData<Boolean>()
    @JvmField
    val message = MutableLiveData<String>()
    @JvmField
    val errorAlert = MutableLiveData<ErrorAlert>()
    @JvmField
    val user: User = requestTracker.getUser()!!
    val assignList = MultiTypeAdapter(this, 5)
    val contributionList = MultiTypeAdapter(this, 6)
    @JvmField
    val orderService = ChatAdapter()
    val documentList = ArrayList<Any>()

    /**
     * Sets loading to true on the calling thread, since LiveData.setValue needs the main thread.
     * It then runs OrderDetailTask in viewModelScope, which clears loading and either calls
     * onComplete or posts an errorAlert. The work is cancelled along with the ViewModel.
     */
    fun fetchOrderDetail(onComplete: (detail: OrderDetailResult) -> Unit) {
        val params = JsonObject().apply {
            addProperty("uid", user.id)
            addProperty("orderid", orderId)
        }
        loading.value = true
        viewModelScope.launch {
            OrderDetailTask(
                params,
                this@ManageOrderViewModel,
                onComplete
            ).run()
        }
    }

}
