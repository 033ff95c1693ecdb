/*
 * Fetches the user's orders from the API, caches them as JSON in the session store and exposes
 * them through two adapters: one for the three status tabs with their counts, one for the orders
 * of the selected tab. Each completed response ends in refreshOrderList, and loading, error and
 * empty-list flags are LiveData the fragment observes.
 */
package app.order

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapter.MultiTypeAdapter
import app.session.SessionStore
import app.ui.gson
import app.util.AttachmentViewer
import com.google.gson.JsonObject
import com.drarevio.user.model.ErrorAlert
import com.drarevio.user.model.OrderData
import com.drarevio.user.model.TabItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.RequestParams
import app.network.put

class OrderViewModel(application: Application) : AndroidViewModel(application) {
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    val messageLiveData = MutableLiveData<String?>()
    val prefs = SessionStore(11)
    val errorLiveData = MutableLiveData<ErrorAlert>()
    /**
     * Read at construction, so creating the ViewModel throws if the session store returns no user.
     */
    private val user = prefs.getUser()!!
    val emptyState: MutableLiveData<Int> = MutableLiveData(View.GONE)
    val completedTabState: MultiTypeAdapter = MultiTypeAdapter(this, 5)
    val orderListState: MultiTypeAdapter = MultiTypeAdapter(this, 6)
    val tabItems = arrayListOf<TabItem>()
    var orderData: OrderData? = null

    fun fetchOrders() {
        val requestParams = RequestParams()
        requestParams.put("uid", prefs.getString("user_id"))
        loadingState.value = true
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // A null body makes !! throw inside runCatching, so it reaches onFailure like
                    // a network error.
                    AttachmentViewer.apiService().getOrderList(requestParams).body()!!
                }
            }.onSuccess { response ->
                loadingState.value = false
                if (response.status == 0) {
                    orderData = response.data
                    val orderString = gson.toJson(orderData)
                    prefs.put("orders", orderString)
                } else {
                    prefs.put("orders", "")
                    orderData = null
                }
                refreshOrderList()
            }.onFailure { error ->
                loadingState.value = false
                // orderData is left unchanged, so a failed request keeps the previous or cached
                // orders on screen.
                errorLiveData.postValue(AttachmentViewer.toErrorAlert(error))
            }
        }
    }

    // Tabs: 0 = completed, 1 = processing, 2 = cancelled
    fun refreshOrderList() {
        var position = completedTabState.selectedPosition
        val items = arrayListOf<Any>()
        orderData?.apply {
            // Counts are written by index, so tabItems must already hold the three tabs in
            // Completed, Processing, Cancelled order. With tab 1 selected and four processing
            // orders, items gets four entries and emptyState becomes GONE.
            tabItems[1].count = Processing.size
            tabItems[0].count = Completed.size
            tabItems[2].count = Cancelled.size
            completedTabState.updateItems(tabItems as ArrayList<Any>)
            when (position) {
                0 -> items.addAll(Completed)
                1 -> items.addAll(Processing)
                2 -> items.addAll(Cancelled)
            }
        }
        if (items.size > 0) emptyState.value = View.GONE else emptyState.value = View.VISIBLE
        orderListState.updateItems(items)
    }
}
