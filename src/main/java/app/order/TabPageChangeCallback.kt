/*
 * Keeps ManageOrderFragment's tab highlight in step with the pager and reloads the page that
 * becomes selected. onPageSelected highlights tabsView[position] right away. After 200 ms on the
 * main thread, it takes the page at the same index in pages, casts it to the type expected there
 * and calls its fetch method. Scroll events are ignored.
 */
package app.order

import android.annotation.SuppressLint
import android.util.Log
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TabPageChangeCallback(val fragment: ManageOrderFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    @SuppressLint("NotifyDataSetChanged")
    override fun onPageSelected(position: Int) {
        // Assumes tabsView has an entry for every pager position; both lists hold four items.
        val tab = fragment.tabsView[position]
        fragment.selectTab(tab)
        // After a short delay, reload the selected page's data on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            delay(200)
            withContext(Dispatchers.Main) {
                // Skips the reload if the fragment was detached or its view destroyed during the
                // delay.
                if (!fragment.isAdded || fragment.view == null) return@withContext
                // Positions 0 to 3 follow the page order built in onViewCreated; any other
                // position does nothing.
                when (position) {
                    0 -> {
                        // Errors from a failed cast or a throwing fetch are swallowed, so the tab
                        // stays highlighted but the page is not reloaded.
                        try {
                            val orderActivity = fragment.pages[position] as OrderActivityFragment
                            Log.d("OrderTabs", "ManageOrder Activity")
                            orderActivity.fetchActivities()
                        } catch (e: Exception) {
                        }
                    }
                    1 -> {
                        try {
                            val orderDetail = fragment.pages[position] as OrderDetailFragment
                            Log.d("OrderTabs", "ManageOrder Details")
                            // The details page is reloaded through its view model, and an
                            // OrderDetailHandler receives the result.
                            orderDetail.viewModel.fetchOrderDetail(OrderDetailHandler(orderDetail))
                        } catch (e: Exception) {
                        }
                    }
                    2 -> {
                        try {
                            val orderRequirement = fragment.pages[position] as OrderRequirementFragment
                            Log.d("OrderTabs", "ManageOrder Req")
                            orderRequirement.fetchOrderDetails()
                        } catch (e: Exception) {
                        }
                    }
                    3 -> {
                        try {
                            val orderDelivery = fragment.pages[position] as OrderDeliveryFragment
                            Log.d("OrderTabs", "ManageOrder Delivery")
                            orderDelivery.fetchOrderStatus()
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
