/*
 * Shows the user's orders split into three status tabs. Cached orders from the session store
 * appear first, then a fresh fetch replaces them. OrderViewModel holds the tab and order-list
 * adapters, the tab list and the order data, and its refreshOrderList rebuilds the visible list
 * for the selected tab. onViewCreated must fill tabItems before any refresh, because
 * refreshOrderList reads tabs 0 to 2 directly.
 */
package app.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.auth.ui.MultiObserver
import app.binding.MenuListBaseBinding
import app.ui.AppUtils
import app.ui.click.ClickRouter
import app.ui.gson
import app.ui.showShortToast
import com.google.gson.reflect.TypeToken
import com.drarevio.user.R
import com.drarevio.user.model.OrderData
import com.drarevio.user.model.TabItem
import com.drarevio.user.view.MainActivity

class OrderFragment : Fragment() {
    lateinit var model: OrderViewModel

    companion object {
        const val DEFAULT_TAB_INDEX = 0
        // Any ClickRouter kind outside 0..22 is the order screen's menu click.
        const val OTHER_CLICK = 23
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding: MenuListBaseBinding = DataBindingUtil.inflate(
            inflater, R.layout.order, container, false
        )
        // Scoped to this fragment, so the ViewModel with its tabItems and orderData survives view
        // recreation but not the fragment itself.
        model = ViewModelProvider(this)[OrderViewModel::class.java]
        binding.bindViewModel(model)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            try {
                // Re-registers this fragment as current each time it is shown again. The cast
                // throws if the activity is null or not MainActivity, and that exception is only
                // logged.
                AppUtils.currentFragment = this
                (activity as MainActivity).showBottomBar()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).showBottomBar()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        model.apply {
            errorLiveData.observe(viewLifecycleOwner) { alert ->
                // Status 0 shows a toast and status 1 the connectivity error, as on the other
                // screens.
                if (alert.status == 0) {
                    showShortToast(alert.message)
                } else if (alert.status == 1) {
                    AppUtils.showInternetError(requireContext())
                }
            }
            messageLiveData.observe(viewLifecycleOwner) { }
            loadingState.observe(viewLifecycleOwner) { loading ->
                MultiObserver(2, this@OrderFragment).onChanged(loading)
            }
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener { model.fetchOrders() }
        requireView().findViewById<ImageView>(R.id.menu).setOnClickListener(ClickRouter(OTHER_CLICK, this))
        model.completedTabState.itemClickListener = { item ->
            if (item is TabItem) {
                model.orderListState.notifyDataSetChanged()
                // indexOf gives -1 for a tab not in tabItems; refreshOrderList then matches no
                // branch and shows an empty list.
                model.completedTabState.selectedPosition = model.tabItems.indexOf(item)
                model.refreshOrderList()
            }
        }
        model.orderListState.itemClickListener = OrderItemClickHandler(this)
        model.completedTabState.selectedPosition = DEFAULT_TAB_INDEX
        // Cleared first so that a recreated view, which reuses the same ViewModel, does not append
        // a second set of tabs. The add order fixes Completed at 0, Processing at 1 and Cancelled
        // at 2.
        model.tabItems.clear()
        model.tabItems.apply {
            add(TabItem("Completed", DEFAULT_TAB_INDEX))
            add(TabItem("Processing", DEFAULT_TAB_INDEX))
            add(TabItem("Cancelled", DEFAULT_TAB_INDEX))
        }
        // Show the cached orders until the request below completes
        try {
            // If the stored value is null, the !! throws and the empty catch skips the cache, so
            // the tab adapter stays unfilled until fetchOrders calls refreshOrderList.
            val orders = model.prefs.getString("orders")!!
            // An empty string, which fetchOrders stores after a non-zero status, pushes only the
            // tabs to the tab adapter.
            if (orders.isNotEmpty()) {
                model.orderData = gson.fromJson(
                    orders,
                    object : TypeToken<OrderData>() {}.type
                )
                model.refreshOrderList()
            } else model.completedTabState.updateItems(model.tabItems as ArrayList<Any>)
        } catch (e: Exception) {
        }
        model.fetchOrders()
    }

    /**
     * Returns null before onCreateView or after the view is destroyed.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)
}
