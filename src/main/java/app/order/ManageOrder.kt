/*
 * Hosts four order pages in a ViewPager2 with a matching row of four tab labels. onCreateView
 * creates the view model and binding before onViewCreated uses them. onViewCreated reads the
 * required orderId and from arguments, wires observers and builds the tabs and pages.
 * TabPageChangeCallback reads the public tabsView and pages lists by pager position, so both lists
 * must keep the same order. Arriving from "invoice" or "requirment" also installs a back handler
 * that relaunches MainActivity.
 */
package app.order

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.auth.ui.MultiObserver
import com.drarevio.user.R
import com.drarevio.user.view.MainActivity
import app.binding.TabsPagerBaseBinding
import app.home.PushTagObserver
import app.ids.ResourceIds
import app.ui.AppUtils

class ManageOrderFragment : Fragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so every use in onViewCreated
     * finds it set.
     */
    private lateinit var model: ManageOrderViewModel
    /**
     * Copied into the view model and into each page's arguments, so all pages work on the same
     * order.
     */
    private lateinit var orderId: String
    private lateinit var from: String

    /**
     * Index i here must be the tab for pages[i], because TabPageChangeCallback highlights
     * tabsView[position].
     */
    val tabsView: ArrayList<TextView> = ArrayList()
    val pages: ArrayList<Fragment> = ArrayList()

    /**
     * Only registered when from is "invoice" or "requirment". On its first press it disables
     * itself, starts MainActivity without animation and finishes the current activity.
     */
    private val backPressCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isEnabled) {
                isEnabled = false
                val intent = Intent(requireActivity(), MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(intent)
                requireActivity().finish()
            }
        }
    }

    /**
     * Each time the fragment is shown again, it marks itself current and hides the bottom bar once
     * more. Errors such as a host that is not MainActivity are printed and ignored.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden)
            try {
                AppUtils.currentFragment = this
                (activity as MainActivity).hideBottomBar("", "#25233C")
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both arguments are required; a missing one makes !! throw a NullPointerException.
        orderId = requireArguments().getString("orderId")!!
        from = requireArguments().getString("from")!!
        // Must be set before any upload, because orderuploaddocument reads orderId from the view
        // model.
        model.orderId = orderId

        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("", "#25233C")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        model.errorAlert.observe(viewLifecycleOwner, FragmentStateObserver(this, 0))
        model.message.observe(viewLifecycleOwner, PushTagObserver(3))
        model.submitting.observe(viewLifecycleOwner, FragmentStateObserver(this, 1))
        model.loading.observe(viewLifecycleOwner, MultiObserver(
            1,
            this
        ))

        requireView().findViewById<ImageView>(ResourceIds.back).setOnClickListener(MainNavClickListener(this, 0))

        // The add order fixes the indexes: activity 0, details 1, requirements 2, delivery 3,
        // matching pages and the when branches in TabPageChangeCallback.
        tabsView.add(requireView().findViewById<TextView>(ResourceIds.activityTab))
        tabsView.add(requireView().findViewById<TextView>(ResourceIds.detailsTab))
        tabsView.add(requireView().findViewById<TextView>(ResourceIds.requireTab))
        tabsView.add(requireView().findViewById<TextView>(ResourceIds.deliveryTab))

        requireView().findViewById<TextView>(ResourceIds.activityTab).setOnClickListener(TabClickListener(this, 0))
        requireView().findViewById<TextView>(ResourceIds.detailsTab).setOnClickListener(MainNavClickListener(this, 1))
        requireView().findViewById<TextView>(ResourceIds.requireTab).setOnClickListener(TabClickListener(this, 1))
        requireView().findViewById<TextView>(ResourceIds.deliveryTab).setOnClickListener(MainNavClickListener(this, 2))

        // Each page gets its own bundle that carries the same orderId.
        pages.add(OrderActivityFragment().also { putOrderIdArgs(it) })
        pages.add(OrderDetailFragment().also { putOrderIdArgs(it) })
        pages.add(OrderRequirementFragment().also { putOrderIdArgs(it) })
        pages.add(OrderDeliveryFragment().also { putOrderIdArgs(it) })

        val adapter = ManageOrderPagerAdapter(childFragmentManager, lifecycle)
        adapter.pages = pages
        requireView().findViewById<ViewPager2>(ResourceIds.viewPager).adapter = adapter
        // Every page exists before its tab is chosen, so the fetch TabPageChangeCallback runs on
        // selection always finds its page (a page created later would miss it).
        requireView().findViewById<ViewPager2>(ResourceIds.viewPager).offscreenPageLimit = pages.size - 1
        requireView().findViewById<ViewPager2>(ResourceIds.viewPager).registerOnPageChangeCallback(TabPageChangeCallback(this))

        // The value is matched exactly as spelled, so "requirement" would not match.
        val shouldOpenRequirements = listOf("invoice", "requirment").contains(from)
        if (shouldOpenRequirements) {
            // Tied to this fragment's view lifecycle, so it is removed along with the view.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
            if (from == "invoice") {
                // Jumps to page 2 without animation. Because the item changes from 0 to 2, the
                // page change callback then highlights the requirements tab and reloads that page.
                requireView().findViewById<ViewPager2>(ResourceIds.viewPager).setCurrentItem(2, false)
            }
        } else {
            // Only the highlight is set here; the pager already shows page 0.
            selectTab(tabsView[0])
        }
    }

    /**
     * Replaces any arguments the page already had.
     */
    private fun putOrderIdArgs(page: Fragment) {
        page.arguments = bundleOf("orderId" to orderId)
    }

    /**
     * Tabs are matched by reference. The chosen tab becomes opaque white and the rest become white
     * at alpha 0x99 (153 of 255, about 60%) with a transparent background. A tab that is not in
     * the list leaves every tab dimmed.
     */
    fun selectTab(tab: TextView) {
        for (tabItem in tabsView) {
            if (tabItem == tab) {
                tabItem.setTextColor(Color.parseColor("#FFFFFF"))
                tabItem.setBackgroundResource(R.drawable.tab_selector)
            } else {
                tabItem.setTextColor(Color.parseColor("#99FFFFFF"))
                tabItem.setBackgroundResource(R.color.trans)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: TabsPagerBaseBinding = DataBindingUtil.inflate(inflater, R.layout.manage_order, container, false)
        // The view model is scoped to this fragment, so it lives as long as the fragment's
        // ViewModelStore.
        model = ViewModelProvider(this).get(ManageOrderViewModel::class.java)
        binding.setTabsModel(this.model)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns null before the view is created or after it is destroyed.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    companion object {
        const val initialIndex = 0
    }
}
