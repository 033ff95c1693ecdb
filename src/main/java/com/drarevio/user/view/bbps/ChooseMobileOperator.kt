/*
 * Lets the user pick a circle and an operator for a mobile number, then loads and shows that
 * operator's plans, grouped into tabs. onViewCreated reads the arguments, fills the header,
 * fetches the circle list, and calls loadPlans at once when both a biller and a circle were passed
 * in. showSpinnerSheet changes the circle or the operator and then reloads the plans. loadPlans
 * fills tabAdapter with the plan groups and planAdapter with the first group's plans. A
 * "PLAN_RECEIVER" local broadcast, registered while the fragment is resumed, carries the chosen
 * PlanItem2 to PaymentConfirmFragment. The circle shown in the stateName view and the biller field
 * are the state that later requests and the payment bundle read.
 */
package com.drarevio.user.view.bbps

import app.adapter.MultiTypeAdapter
import app.adapter.ServiceListAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.bbps.AppViewModel
import app.bbps.ChooseOperatorClickListener
import app.bbps.CircleListFetcher
import app.bbps.CircleOperatorClickListener
import app.bbps.KeyboardVisibilityListener
import app.bbps.OperatorSelectionCallback
import app.bbps.OperatorAlertObserver
import app.bbps.OperatorSearchTextWatcher
import app.bbps.PaymentConfirmFragment
import app.bbps.PlanSelectionCallback
import app.bbps.PlansDetailLoader
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.drarevio.user.R
import com.drarevio.user.model.bbps.BillerItem
import com.drarevio.user.model.bbps.BillersArray
import com.drarevio.user.model.bbps.MobilePlansResult
import com.drarevio.user.model.bbps.PlanItem1Array
import com.drarevio.user.model.bbps.PlanItem2
import com.drarevio.user.model.bbps.StringArray
import com.drarevio.user.utils.CornorLinearLayout
import com.drarevio.user.view.MainActivity
import app.ui.AppUtils
import app.ui.DividerItemDecoration
import app.ui.helper
import app.ui.hideKeyboard
import app.ui.loadImage
import app.ui.loadImageWithPlaceholder
import app.ui.showShortToast
import app.binding.ContainerBindingBase
import com.google.gson.JsonObject
import app.dispatch.CallbackDispatcher
import app.home.PushTagObserver
import kotlinx.coroutines.launch
import app.network.RequestParams

class ChooseMobileOperator : Fragment() {

    /**
     * Looks the id up in the current root view on every call, and returns null before onCreateView
     * returns or after the view is destroyed.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Kept so that onDestroyView can remove the same instance that onViewCreated added.
     */
    private var layoutListener: KeyboardVisibilityListener? = null
    /**
     * Assigned in onCreateView. Any use before that point throws.
     */
    lateinit var model: AppViewModel
    var userName: String? = null
    var circleName: String? = null
    lateinit var mobile: String
    /**
     * Set from the "biller" argument or from an operator picked in the sheet. loadPlans and the
     * receiver read it, so reading it before either assignment throws.
     */
    lateinit var biller: BillerItem
    lateinit var planSelectReceiver: PlanSelectReceiver
    /**
     * Holds the plan groups from the last successful response. loadPlans clears it before each
     * request, and it feeds tabAdapter directly.
     */
    @JvmField val planItems = PlanItem1Array()
    var billers = BillersArray()
    var stateNames = StringArray()
    @JvmField val planAdapter = MultiTypeAdapter(null, 26)
    @JvmField val tabAdapter = MultiTypeAdapter(null, 27)
    /**
     * An empty value hides the banner image instead of loading it.
     */
    var bannerUrl=""
    lateinit var service_type:String

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ): View {
        val viewDataBinding: ContainerBindingBase =
            DataBindingUtil.inflate(inflater, R.layout.choose_mobile_operator, group, false)
        // The fragment is the ViewModelStoreOwner, so the model lives as long as this fragment,
        // not the activity.
        model = ViewModelProvider(this)[AppViewModel::class.java]
        viewDataBinding.updateViews()
        viewDataBinding.lifecycleOwner = this
        viewDataBinding.executePendingBindings()
        return viewDataBinding.root
    }

    /**
     * A new receiver is created and registered on each call. onPause unregisters the field, so
     * onPause must follow an onResume call, or the lateinit field throws.
     */
    override fun onResume() {
        super.onResume()
        planSelectReceiver = PlanSelectReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("PLAN_RECEIVER")
        val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        // LocalBroadcastManager delivers only intents sent within this app process, under the
        // "PLAN_RECEIVER" action.
        localBroadcastManager.registerReceiver(planSelectReceiver, intentFilter)
    }

    override fun onPause() {
        super.onPause()
        val obj: LocalBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        obj.unregisterReceiver(planSelectReceiver)
    }

    /**
     * Runs when the fragment is shown again after being hidden by a transaction. It marks the
     * fragment as current again, like onViewCreated does. A host that is not MainActivity fails
     * the cast, and the catch block only prints the stack trace.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            try {
                AppUtils.currentFragment = this
                (activity as MainActivity).hideBottomBar("", "#25233C")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroyView() {
        // Safe calls make this a no-op once the activity or its window is gone.
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("", "#25233C")
        }catch (e:Exception){
            e.printStackTrace()
        }

        requireView().findViewById<TextView>(R.id.txstatus).visibility = View.GONE

        // The "billers", "service_type", "banner_url" and "mobile" arguments are required: a
        // missing one throws through the non-null cast or the !!. "name", "circle" and "biller"
        // may be absent.
        billers= requireArguments().getSerializable("billers") as BillersArray
        service_type=requireArguments().getString("service_type")!!
        bannerUrl=requireArguments().getString("banner_url")!!

        if (bannerUrl.isEmpty()){
            requireView().findViewById<ShapeableImageView>(R.id.image).visibility=View.GONE
        }else{
            requireView().findViewById<ShapeableImageView>(R.id.image).apply {
                loadImage(this,bannerUrl)
            }
        }

        mobile = requireArguments().getString("mobile")!!
        userName = requireArguments().getString("name")
        circleName = requireArguments().getString("circle")

        requireView().findViewById<RecyclerView>(R.id.recyclerPlan).adapter = planAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerTab).adapter = tabAdapter
        // Matches loadPlans, which first shows the plans of tab 0.
        tabAdapter.selectedPosition=0

        // Covers both a missing "name" argument and an empty one.
        if (userName.isNullOrEmpty())
            userName = "Unknown Number"

        model.error.observe(viewLifecycleOwner, OperatorAlertObserver(this, 0))

        model.message.observe(viewLifecycleOwner, PushTagObserver(23))

        model.isFetching.observe(viewLifecycleOwner, CallbackDispatcher(18, this))

        model.isProcessing.observe(viewLifecycleOwner, OperatorAlertObserver(this, 1))

        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(ChooseOperatorClickListener(this, 0))

        // Fetch the circle list for the current user
        val viewModel = model
        val params = RequestParams()
        val circleCallback = OperatorSelectionCallback(this)
        params.addProperty("uid", viewModel.user.id)
        // Runs in viewModelScope, so the request keeps going after the view is destroyed and ends
        // only when the ViewModel is cleared.
        viewModel.viewModelScope.launch { CircleListFetcher(params, viewModel, circleCallback).run() }

        // These stay hidden until a plans response comes back with status 0.
        requireView().findViewById<RecyclerView>(R.id.recyclerTab).visibility=View.GONE
        requireView().findViewById<CornorLinearLayout>(R.id.searchVIew).visibility=View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerPlan).visibility=View.GONE

        // A nullable cast, so a missing "biller" argument leaves biller unassigned instead of
        // throwing.
        val data = requireArguments().getSerializable("biller") as BillerItem?
        if (data != null) {
            biller = data
            requireView().findViewById<ImageView>(R.id.opImage).loadImageWithPlaceholder(
                biller.blr_img,
                R.drawable.place_holder
            )
            requireView().findViewById<TextView>(R.id.opName).text = biller.blr_name

            // Plans load on their own only when the biller has a name and a circle was passed in.
            // If the circle is missing, the user has to pick one first.
            if (!biller.blr_name.isNullOrEmpty()){
                if (!circleName.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.stateName).setText(circleName)
                    loadPlans()
                }
            }
        }

        requireView().findViewById<TextView>(R.id.stateName).setOnClickListener(CircleOperatorClickListener(this, 0))

        requireView().findViewById<ImageView>(R.id.stateImage).setOnClickListener(ChooseOperatorClickListener(this, 1))

        requireView().findViewById<TextView>(R.id.opName).setOnClickListener(CircleOperatorClickListener(this, 1))

        requireView().findViewById<ImageView>(R.id.support).setOnClickListener(ChooseOperatorClickListener(this, 2))

        requireView().findViewById<ImageView>(R.id.opNameImage).setOnClickListener(CircleOperatorClickListener(this, 2))

        // also stores the listener in layoutListener for removal in onDestroyView.
        this.requireView().findViewById<LinearLayout>(R.id.parentLay).viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(2, this).also { layoutListener = it })
        requireView().findViewById<RecyclerView>(R.id.recyclerPlan).visibility = View.GONE
        requireView().findViewById<EditText>(R.id.etSearch).addTextChangedListener(OperatorSearchTextWatcher(this))
        requireView().findViewById<TextView>(R.id.nameUser).text=userName
        requireView().findViewById<TextView>(R.id.nameMobile).text=mobile

        planAdapter.itemClickListener = PlanSelectionCallback(this)
    }

    /**
     * Code 9 means the items are circle names as Strings, and a pick sets stateName. Any other
     * code treats the items as BillerItem and replaces biller. Code 10 adds only a divider. For
     * example, with code 9, picking "X" shows "X" as the circle, clears the search box and reloads
     * the plans.
     */
    fun showSpinnerSheet(code: Int, title: String, data: ArrayList<Any>) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(R.layout.mobile_spinner_alert)
        val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        // Clears the sheet container's default background, so only the inflated layout's
        // background is drawn.
        bottomSheetInternal?.setBackgroundColor(Color.TRANSPARENT)
        bottomSheetDialog.show()
        val close: ImageView? = bottomSheetDialog.findViewById(R.id.close)
        val name: TextView? = bottomSheetDialog.findViewById(R.id.name)
        val recyclerView: RecyclerView? = bottomSheetDialog.findViewById(R.id.recyclerView)
        name?.text = title
        val customRecycler = ServiceListAdapter(code).apply {
            items = data
            notifyDataSetChanged()
        }
        recyclerView?.adapter = customRecycler
        if (code==10){
            recyclerView?.addItemDecoration(DividerItemDecoration(requireContext(),R.drawable.divider_operator))
        }

        // Each pick dismisses the sheet first, then updates the circle or the operator, empties
        // the search text (which fires OperatorSearchTextWatcher) and reloads the plans.
        customRecycler.onItemClick = {
            bottomSheetDialog.dismiss()
            if (code == 9) {
                requireView().findViewById<TextView>(R.id.stateName).setText(it as String)
            } else {
                // For codes other than 9, a non-BillerItem item throws ClassCastException here.
                val data = it as BillerItem
                biller=data
                requireView().findViewById<ImageView>(R.id.opImage).loadImageWithPlaceholder(
                    biller.blr_img,
                    R.drawable.place_holder
                )
                requireView().findViewById<TextView>(R.id.opName).text= biller.blr_name
            }
            requireView().findViewById<EditText>(R.id.etSearch).setText("")
            loadPlans()
        }
        close?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * Hides the plan views and clears planItems before checking anything. An unmet condition, a
     * failed response or a non-zero status therefore leaves the list hidden and empty.
     */
    fun loadPlans(){

        requireView().findViewById<RecyclerView>(R.id.recyclerTab).visibility=View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerPlan).visibility=View.GONE
        requireView().findViewById<CornorLinearLayout>(R.id.searchVIew).visibility=View.GONE
        planItems.clear()

        // Plans are requested only once both circle and operator are chosen
        if (requireView().findViewById<TextView>(R.id.stateName).text.toString().isNotEmpty()&&
            requireView().findViewById<TextView>(R.id.opName).text.toString().isNotEmpty()) {
            val params = RequestParams()
            params.addProperty("billerId", biller.blr_id)
            params.addProperty("mobile", mobile)
            params.addProperty("name", userName)
            // The circle is read from the stateName view, not from circleName, so a circle picked
            // in the sheet is the one sent.
            params.addProperty("circle", requireView().findViewById<TextView>(R.id.stateName).text.toString())
            val viewModel = model
            val callback: (MobilePlansResult) -> Unit = { data ->
                if (data.status == 0) {
                    requireView().findViewById<RecyclerView>(R.id.recyclerTab).visibility=View.VISIBLE
                    requireView().findViewById<CornorLinearLayout>(R.id.searchVIew).visibility=View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.recyclerPlan).visibility=View.VISIBLE
                    planItems.addAll(data.data)
                    tabAdapter.updateItems(planItems as ArrayList<Any>)
                    // The first tab's plans are shown at the start, matching selectedPosition 0.
                    // An empty data list leaves the plan list empty.
                    planAdapter.updateItems(if (planItems.isEmpty()) ArrayList<Any>() else planItems[0].data as ArrayList<Any>)
                    // A new tab listener is set after each successful load.
                    tabAdapter.itemClickListener = OperatorListCallback(this)
                } else {
                    showShortToast(data.message)

                }
            }
            params.addProperty("uid", viewModel.user.id)
            // Set before launching, so its observer sees the flag before the request starts.
            viewModel.isProcessing.value = true
            viewModel.viewModelScope.launch { PlansDetailLoader(params, viewModel, callback).run() }
        }
    }

    inner class PlanSelectReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The extra must be a PlanItem2. A missing "data" extra fails the non-null cast.
            val data = intent.extras?.getSerializable("data") as PlanItem2
            Log.d("DemoWallet", helper.toJson(data))

            // Hides the keyboard before the fragment switch, so it does not stay open over the
            // next screen.
            hideKeyboard(requireContext())
            // Name, mobile and circle are read back from the views, which show userName, mobile
            // and the current circle choice. "state" carries the circle.
            val bundle = bundleOf(
                "service_type" to service_type,
                "state" to requireView().findViewById<TextView>(R.id.stateName).text.toString(),
                "biller" to biller,
                "name" to requireView().findViewById<TextView>(R.id.nameUser).text.toString(),
                "mobile" to requireView().findViewById<TextView>(R.id.nameMobile).text.toString(),
                "plan" to data
            )
            AppUtils.pushFragmentWithArgs(requireActivity(), PaymentConfirmFragment(), bundle)
        }
    }

    companion object {
        const val NO_VALUE = 0
    }

}
