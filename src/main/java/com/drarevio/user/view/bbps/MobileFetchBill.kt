/*
 * A screen for choosing the mobile operator (biller) for a number before a bill fetch, driven by
 * fragment arguments: a biller list, service type, banner URL, mobile number, optional name and an
 * optional preselected biller. onCreateView inflates the binding and creates the AppViewModel, and
 * onViewCreated then observes it, so the two must run in that order. Picking from the bottom-sheet
 * dialog sets `biller` and the operator name and image, and confirm hands off only when that name
 * is non-empty. Views are looked up through viewCache, which is cleared, along with the keyboard
 * layout listener, when the view is destroyed. When isFetching turns false the screen restores the
 * bottom bar and pops itself.
 */
package com.drarevio.user.view.bbps

import app.adapter.ServiceListAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.drarevio.user.R
import com.drarevio.user.model.bbps.BillerItem
import com.drarevio.user.model.bbps.BillersArray
import com.drarevio.user.model.bbps.PlanItem2
import com.drarevio.user.view.MainActivity
import app.binding.ConfirmBase
import app.ui2.KeyboardVisibilityListener
import app.ui.AppUtils
import app.ui.DividerItemDecoration
import app.ui.helper
import app.ui.loadImage
import app.ui.loadImageWithPlaceholder
import app.bbps.AppViewModel
import app.bbps.BillActionClickListener
import app.bbps.BillFetchObserver
import app.dispatch.CallbackDispatcher

class MobileFetchBill : Fragment() {
    /**
     * Delegates to findCachedView, so both names share one cache.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)

    /**
     * May be null when the "name" argument is absent; it is shown as is in nameUser.
     */
    var userName: String? = null
    lateinit var mobileNumber: String
    lateinit var model: AppViewModel
    /**
     * Set only from a "biller" argument or a dialog pick; reading it before either throws
     * UninitializedPropertyAccessException.
     */
    lateinit var biller:BillerItem
    lateinit var serviceType: String
    /**
     * An empty value hides the banner image instead of loading it.
     */
    var bannerUrl: String=""
    var billers: BillersArray = BillersArray()
    /**
     * Keyed by view id; cleared in onDestroyView so entries never outlive the view they were found
     * in.
     */
    val viewCache = LinkedHashMap<Int, View>()
    /**
     * Kept so onDestroyView can unregister the same instance it added.
     */
    private var layoutListener: KeyboardVisibilityListener? = null
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Runs on show/hide transactions; becoming visible re-registers this fragment as current and
     * hides the bottom bar again, and a host other than MainActivity throws ClassCastException,
     * which is caught and printed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) { // when fragment becomes visible
            try{
                AppUtils.currentFragment=this
                (activity as MainActivity).hideBottomBar("", "#25233C")
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try{
            AppUtils.currentFragment=this
            (activity as MainActivity).hideBottomBar("", "#25233C")
        }catch (e:Exception){
            e.printStackTrace()
        }
        // requireArguments throws when there are no arguments, and each `!!` throws
        // NullPointerException when its key is missing; only "name" may be absent.
        billers = requireArguments().getSerializable("billers") as BillersArray
        serviceType = requireArguments().getString("service_type")!!
        bannerUrl = requireArguments().getString("banner_url")!!
        if(bannerUrl.isEmpty()) {
            (findCachedView(R.id.image) as ShapeableImageView).visibility = View.GONE
        }else {
            loadImage(findCachedView(R.id.image) as ShapeableImageView, bannerUrl)
        }
        mobileNumber = requireArguments().getString("mobile")!!

        userName = requireArguments().getString("name")


        // message.toString() turns a null value into the text "null".
        model.error.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message.toString(), Toast.LENGTH_SHORT).show()
        }
        model.message.observe(viewLifecycleOwner) {
            // messages are not shown on this screen
        }

        // Confirm stays disabled until isProcessing goes back to false.
        model.isProcessing.observe(viewLifecycleOwner) { isProcessing ->
            (findCachedView(R.id.confirm) as TextView).isEnabled = !isProcessing
        }
        // LiveData delivers its current value on observe, so if isFetching already holds false,
        // the screen pops as soon as it is created.
        model.isFetching.observe(viewLifecycleOwner) { isFetching ->
            if(!isFetching){
                (requireActivity() as? MainActivity)?.showBottomBar()
                parentFragmentManager.popBackStack()
            }else{
                (requireActivity() as? MainActivity)?.hideBottomBar("", "#25233C")
            }
        }

        (findCachedView(R.id.back) as ImageView).setOnClickListener{
            (requireActivity() as? MainActivity)?.showBottomBar()
            // The bottom bar is shown again first because this screen hid it.
            parentFragmentManager.popBackStack()
        }
        (findCachedView(R.id.support) as ImageView).setOnClickListener{

        }
        (findCachedView(R.id.support) as ImageView).setOnClickListener(BillActionClickListener(this, 0))
        // These observers are added beside the lambdas above, and LiveData notifies every
        // registered observer on each change.
        model.error.observe(viewLifecycleOwner, BillFetchObserver(this, 0))
        model.isProcessing.observe(viewLifecycleOwner, BillFetchObserver(this, 1))
        model.isFetching.observe(viewLifecycleOwner, CallbackDispatcher(19, this))
        // A nullable cast, so a missing "biller" key leaves the operator unset until the user
        // picks one.
        val selectedBiller = requireArguments().getSerializable("biller") as BillerItem?
        if (selectedBiller != null) {
            biller = selectedBiller
            (findCachedView(R.id.opImage) as ImageView).loadImageWithPlaceholder(biller.blr_img,R.drawable.place_holder)
            (findCachedView(R.id.opName) as TextView).text = biller.blr_name
        }
        (findCachedView(R.id.opName) as TextView).setOnClickListener{
            showOperatorDialog(R.drawable.wattage,"Operators",billers as ArrayList<Any>)
        }
        (findCachedView(R.id.opNameImage) as ImageView).setOnClickListener{
            showOperatorDialog(R.drawable.wattage,"Operators",billers as ArrayList<Any>)
        }
        (findCachedView(R.id.nameUser) as TextView).text = userName
        (findCachedView(R.id.nameMobile) as TextView).text = mobileNumber

        // The listener goes on parentLay's tree observer; onDestroyView removes it from both that
        // observer and the window's decor view observer.
        val root = findCachedView(R.id.parentLay) as LinearLayout
        val listener = KeyboardVisibilityListener(1, this)
        layoutListener = listener
        root.viewTreeObserver.addOnGlobalLayoutListener(listener)
        (findCachedView(R.id.confirm) as TextView).setOnClickListener {
            // The displayed operator name marks the selection, so an empty name means no operator
            // has been chosen.
            if((findCachedView(R.id.opName) as TextView).text=="")
                Toast.makeText(requireActivity(),"Please select the Operator", Toast.LENGTH_SHORT).show()
            else{
                // The chosen biller goes back into the arguments, so a recreated view reads it
                // back as the selected biller; BillActionClickListener then opens the bill form.
                requireArguments().putSerializable("biller",biller)
                BillActionClickListener(this, 2).onClick(it)
            }
        }



    }

    // Looks up a view of this fragment once and keeps it until the view is destroyed
    fun findCachedView(id: Int): View? {
        // Returns null when the view is not created yet or the id is absent, and misses are not
        // stored, so a later call looks again.
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }


    /**
     * Builds a fresh bottom sheet on each call; the icon and title arguments do not reach the
     * dialog, whose header text is fixed below.
     */
    fun showOperatorDialog(
        icon: Int,
        title: String,   items: ArrayList<Any>
    ) {
        val dialog = BottomSheetDialog(requireContext())

        // Dialog views can be found only after the content view is set, so every lookup below
        // comes after this call.
        dialog.setContentView(R.layout.mobile_spinner_alert)
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        // Makes the sheet container transparent so the layout's own background shows.
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        dialog.show()
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        val header = dialog.findViewById<TextView>(R.id.name)
        val cancelButton = dialog.findViewById<ImageView>(R.id.close)
        header?.text = "Select your Operator"
        val adapter = ServiceListAdapter(10)
        adapter.items = items
        adapter.notifyDataSetChanged()
        recyclerView?.adapter = adapter
        recyclerView?.addItemDecoration(DividerItemDecoration(requireContext(), R.drawable.divider_operator))
        // A selected item that is not a BillerItem makes this cast throw ClassCastException; a
        // valid pick updates `biller` and the operator views the same way the argument path does.
        adapter.onItemClick = { selectedItem ->
                dialog.dismiss()
            biller=selectedItem as BillerItem
            (findCachedView(R.id.opImage) as ImageView).loadImageWithPlaceholder(biller.blr_img,R.drawable.place_holder)
            (findCachedView(R.id.opName) as TextView).text = biller.blr_name
        }

        cancelButton?.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * ViewModelProvider(this) scopes the AppViewModel to this fragment, so it survives
     * configuration changes and is ready for onViewCreated to observe.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<ConfirmBase>(inflater,R.layout.mobile_bill_fetch, container, false)
         model = ViewModelProvider(this)[AppViewModel::class.java]
        binding.setClickHandler()

        // Binding to this lifecycle lets LiveData used in the layout update the views.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        layoutListener?.let { listener ->
            view?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
        layoutListener = null
        super.onDestroyView()
        // The cache is cleared after super.onDestroyView, so no lookup after this returns a view
        // from the destroyed hierarchy.
        viewCache.clear()
    }

    /**
     * Logs the received plan as JSON; a missing "data" extra makes the non-null cast throw.
     */
    inner class PlanEventReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val planItem = intent.extras?.getSerializable("data") as PlanItem2
            Log.d("PlanReceiver", helper.toJson(planItem))
        }
    }
}
