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
import androidx.fragment.app.n_2
import androidx.lifecycle.h0_2
import androidx.recyclerview.widget.RecyclerView
import app.bbps.AppViewModel
import app.bbps.ChooseOperatorClickListener
import billpay.CircleListCallback
import app.bbps.CircleListFetcher
import app.bbps.CircleOperatorClickListener
import app.bbps.KeyboardVisibilityListener
import app.bbps.OperatorAlertObserver
import app.bbps.OperatorSearchTextWatcher
import app.bbps.PaymentConfirmFragment
import app.bbps.PlanSelectionCallback
import app.bbps.PlansDetailLoader
import bindings.BindingFactory
import broadcast.BroadcastHub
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
import common.ItemDividerDecoration
import common.helper
import common.hideKeyboard
import common.loadImage
import common.loadImageWithPlaceholder
import common.showShortToast
import app.binding.ContainerBindingBase
import json.RequestParams
import ktx.SourceUtils
import launcher.AttachmentViewer
import app.dispatch.CallbackDispatcher
import app.dispatch.ValueObserver

/**
 * Lets the user pick a circle and an operator for a mobile number, loads that operator's plans and
 * forwards the chosen plan to PaymentConfirmFragment.
 */
class ChooseMobileOperator : n_2() {

    lateinit var model: AppViewModel
    var userName: String? = null
    var circleName: String? = null
    lateinit var mobile: String
    lateinit var biller: BillerItem
    lateinit var planSelectReceiver: PlanSelectReceiver
    val planItems = PlanItem1Array()
    var billers = BillersArray()
    var stateNames = StringArray()
    val planAdapter = MultiTypeAdapter(null, 26)
    val tabAdapter = MultiTypeAdapter(null, 27)
    var bannerUrl=""
    lateinit var service_type:String

    override fun w(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ): View {
        val viewDataBinding: ContainerBindingBase =
            BindingFactory.inflate(
                inflater, "inflater", inflater, R.layout.choose_mobile_operator, group,
                false, null, "inflate(inflater, R.layo\u2026erator, container, false)"
            ) as ContainerBindingBase
        model = h0_2(this).a(AppViewModel::class.java)
        viewDataBinding.updateViews()
        viewDataBinding.w0(this)
        viewDataBinding.n0()
        return viewDataBinding.root
    }

    /**
     * A new receiver is created and registered on each call. C unregisters the field, so C must
     * follow a D call, or the lateinit field throws.
     */
    override fun D() {
        super.D()
        planSelectReceiver = PlanSelectReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("PLAN_RECEIVER")
        val localBroadcastManager = BroadcastHub.getInstance(W())
        localBroadcastManager.registerReceiver(planSelectReceiver, intentFilter)
    }

    override fun C() {
        super.C()
        val obj: BroadcastHub = BroadcastHub.getInstance(W())
        obj.unregisterReceiver(planSelectReceiver)
    }

    override fun B(hidden: Boolean) {
        if (!hidden) {
            try {
                // The cast fails if the host is not MainActivity. The exception is only printed,
                // and the toolbar is left as it was.
                AppUtils.currentFragment = this
                (g() as MainActivity).updateToolbar("", "#25233C")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun y() {
        super.y()
    }

    override fun H(view: View) {
        try {
            AppUtils.currentFragment = this
            (g() as MainActivity).updateToolbar("", "#25233C")
        }catch (e:Exception){
            e.printStackTrace()
        }

        requireView().findViewById<TextView>(R.id.txstatus).visibility = View.GONE

        // These arguments are required. A missing billers, service_type, banner_url or mobile
        // throws here, through the cast or the !! operator.
        billers= V().getSerializable("billers") as BillersArray
        service_type=V().getString("service_type")!!
        bannerUrl=V().getString("banner_url")!!

        // An empty URL hides the banner instead of loading it.
        if (bannerUrl.isEmpty()){
            requireView().findViewById<ShapeableImageView>(R.id.image).visibility=View.GONE
        }else{
            requireView().findViewById<ShapeableImageView>(R.id.image).apply {
                loadImage(this,bannerUrl)
            }
        }

        mobile = V().getString("mobile")!!
        userName = V().getString("name")
        circleName = V().getString("circle")

        requireView().findViewById<RecyclerView>(R.id.recyclerPlan).adapter = planAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerTab).adapter = tabAdapter
        tabAdapter.selectedPosition=0

        // A missing or empty name is replaced here. That replacement is what is shown and sent in
        // the plan request.
        if (userName.isNullOrEmpty())
            userName = "Unknown Number"

        model.circleList.observe(p(), OperatorAlertObserver(this, 0))

        model.isLoading.observe(p(), ValueObserver(23))

        model.billerList.observe(p(), CallbackDispatcher(18, this))

        model.showProgress.observe(p(), OperatorAlertObserver(this, 1))

        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(ChooseOperatorClickListener(this, 0))

        // Fetch the circle list for the current user
        val viewModel = model
        val params = RequestParams()
        val circleCallback = CircleListCallback(this)
        params.addProperty("uid", viewModel.user.id)
        // The circle request carries only the user id.
        AttachmentViewer.launch(SourceUtils.modelScope(viewModel), null, CircleListFetcher(params, viewModel, null, circleCallback), 3)

        // Tabs, search and plans stay hidden until a plan response with status 0 arrives.
        requireView().findViewById<RecyclerView>(R.id.recyclerTab).visibility=View.GONE
        requireView().findViewById<CornorLinearLayout>(R.id.searchVIew).visibility=View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerPlan).visibility=View.GONE

        val data = V().getSerializable("biller") as BillerItem?
        if (data != null) {
            biller = data
            requireView().findViewById<ImageView>(R.id.opImage).loadImageWithPlaceholder(
                biller.blr_img,
                R.drawable.place_holder
            )
            requireView().findViewById<TextView>(R.id.opName).text = biller.blr_name

            // Plans load automatically only when the arguments supply both a named biller and a
            // circle. Otherwise the user picks them from the sheets.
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

        this.requireView().findViewById<LinearLayout>(R.id.parentLay).viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(2, this))
        requireView().findViewById<RecyclerView>(R.id.recyclerPlan).visibility = View.GONE
        requireView().findViewById<EditText>(R.id.etSearch).addTextChangedListener(OperatorSearchTextWatcher(this))
        requireView().findViewById<TextView>(R.id.nameUser).text=userName
        requireView().findViewById<TextView>(R.id.nameMobile).text=mobile

        planAdapter.itemClickListener = PlanSelectionCallback(this)
    }

    /**
     * Code 9 lists circles as Strings, and any other code lists BillerItems. Code 10 adds a
     * divider between rows.
     */
    fun showSpinnerSheet(code: Int, title: String, data: ArrayList<Any>) {
        val bottomSheetDialog = BottomSheetDialog(W())
        bottomSheetDialog.setContentView(R.layout.mobile_spinner_alert)
        val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheetInternal?.setBackgroundColor(Color.TRANSPARENT)
        bottomSheetDialog.show()
        val close: ImageView? = bottomSheetDialog.findViewById(R.id.close)
        val name: TextView? = bottomSheetDialog.findViewById(R.id.name)
        val recyclerView: RecyclerView? = bottomSheetDialog.findViewById(R.id.recyclerView)
        name?.text = title
        val customRecycler = ServiceListAdapter(code).apply {
            items = data
            f()
        }
        recyclerView?.adapter = customRecycler
        if (code==10){
            recyclerView?.g(ItemDividerDecoration(W(),R.drawable.divider_operator))
        }

        customRecycler.onItemClick = {
            bottomSheetDialog.dismiss()
            if (code == 9) {
                // Any pick clears the search text and reloads plans for the new circle or
                // operator.
                requireView().findViewById<TextView>(R.id.stateName).setText(it as String)
            } else {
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

    fun loadPlans(){

        requireView().findViewById<RecyclerView>(R.id.recyclerTab).visibility=View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerPlan).visibility=View.GONE
        requireView().findViewById<CornorLinearLayout>(R.id.searchVIew).visibility=View.GONE
        // Cleared before every request, so plans from an earlier circle or operator are never
        // mixed with the new results.
        planItems.clear()

        // Plans are requested only once both circle and operator are chosen
        if (requireView().findViewById<TextView>(R.id.stateName).text.toString().isNotEmpty()&&
            requireView().findViewById<TextView>(R.id.opName).text.toString().isNotEmpty()) {
            val params = RequestParams()
            params.addProperty("billerId", biller.blr_id)
            params.addProperty("mobile", mobile)
            params.addProperty("name", userName)
            params.addProperty("circle", requireView().findViewById<TextView>(R.id.stateName).text.toString())
            val viewModel = model
            val callback: (MobilePlansResult) -> Unit = { data ->
                if (data.status == 0) {
                    requireView().findViewById<RecyclerView>(R.id.recyclerTab).visibility=View.VISIBLE
                    requireView().findViewById<CornorLinearLayout>(R.id.searchVIew).visibility=View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.recyclerPlan).visibility=View.VISIBLE
                    planItems.addAll(data.data)
                    tabAdapter.setItems(planItems as ArrayList<Any>)
                    // The first tab's plans are shown at the start, matching selectedPosition 0.
                    // An empty data list throws here.
                    planAdapter.setItems(planItems[0].data as ArrayList<Any>)
                    tabAdapter.itemClickListener = PlanTabListener(this)
                } else {
                    showShortToast(data.message)

                }
            }
            params.addProperty("uid", viewModel.user.id)
            // The progress indicator is turned on before the request is launched.
            viewModel.showProgress.i(true)
            AttachmentViewer.launch(SourceUtils.modelScope(viewModel), null, PlansDetailLoader(params, viewModel, null, callback), 3)
        }
    }

    inner class PlanSelectReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing "data" extra makes this non-null cast throw.
            val data = intent.extras?.getSerializable("data") as PlanItem2
            Log.d("DemoWallet", helper.toJson(data))

            hideKeyboard(W())
            // Name and mobile are read from the displayed text, so the name may be "Unknown
            // Number".
            val bundle = SourceUtils.bundleFromPairs(
                "service_type" to service_type,
                "state" to requireView().findViewById<TextView>(R.id.stateName).text.toString(),
                "biller" to biller,
                "name" to requireView().findViewById<TextView>(R.id.nameUser).text.toString(),
                "mobile" to requireView().findViewById<TextView>(R.id.nameMobile).text.toString(),
                "plan" to data
            )
            AppUtils.openFragment(U(), PaymentConfirmFragment(), bundle)
        }
    }

    companion object {
        const val NO_VALUE = 0
    }

}
