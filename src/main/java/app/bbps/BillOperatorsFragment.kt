/*
 * Shows the billers for one bill-payment service type together with the user's recently paid
 * entries, and narrows the biller list by name as the user types. onCreateView inflates the layout
 * and creates the view model; onViewCreated then attaches observers and listeners and calls
 * loadBillers. loadBillers asks the view model for operators, stores the full list in billers and
 * calls onFilter, which rebuilds the adapter contents from that list and the current search text.
 * A non-zero status instead opens a non-cancellable error dialog whose close button calls
 * loadBillers again.
 */
package app.bbps

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.DialogClickListener
import app.adapter.MultiTypeAdapter
import app.binding.BillerSearchBinding
import app.home.PushTagObserver
import app.ui.AppUtils
import app.ui.DividerItemDecoration
import app.ui.createDialog
import app.ui.createLoadingDialog
import app.ui.fromHtml
import app.ui.loadImage
import com.drarevio.user.R
import com.drarevio.user.utils.CornorLinearLayout
import com.drarevio.user.model.bbps.BillerItem
import com.drarevio.user.model.bbps.DthOperatorResult
import com.google.gson.JsonObject
import com.drarevio.user.view.MainActivity
import com.google.android.material.imageview.ShapeableImageView

class BillOperatorsFragment : Fragment() {
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    lateinit var service_type:String
    lateinit var model: BbpsViewModel
    /**
     * Full, unfiltered result of the last successful load; the adapter only ever receives filtered
     * copies built by onFilter.
     */
    private val billers=ArrayList<BillerItem>()
    @JvmField var bannerUrl=""
    private val billersAdapter= MultiTypeAdapter(null,23)
    private val recentAdapter= MultiTypeAdapter(null,24)
    /**
     * Each of these getters looks the view up again on every read, and requireView throws when
     * there is no view, so they can only be used between onCreateView and onDestroyView.
     */
    private val recycleRecent get() = requireView().findViewById<RecyclerView>(R.id.recycleRecent)
    private val recycleOperator get() = requireView().findViewById<RecyclerView>(R.id.recycleOperator)
    private val mainLayout get() = requireView().findViewById<LinearLayout>(R.id.mainLayout)
    private val headerLay1 get() = requireView().findViewById<View>(R.id.headerLay1)
    private val headerLay2 get() = requireView().findViewById<View>(R.id.headerLay2)
    private val support1 get() = requireView().findViewById<ImageView>(R.id.support1)
    private val support2 get() = requireView().findViewById<ImageView>(R.id.support2)
    private val back1 get() = requireView().findViewById<ImageView>(R.id.back1)
    private val back2 get() = requireView().findViewById<ImageView>(R.id.back2)
    private val viewHistory get() = requireView().findViewById<CornorLinearLayout>(R.id.viewHistory)
    private val etSearch get() = requireView().findViewById<EditText>(R.id.etSearch)
    private val swipeRefreshLayout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
    private val image get() = requireView().findViewById<ShapeableImageView>(R.id.image)
    private val recentPaidLay get() = requireView().findViewById<CornorLinearLayout>(R.id.recentPaidLay)
    private val billersView get() = requireView().findViewById<CornorLinearLayout>(R.id.billersView)
    /**
     * When the fragment becomes visible again it registers itself as the current fragment and
     * hides the bottom bar; the try catches the cast failure if the host activity is not
     * MainActivity.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            try {
                AppUtils.currentFragment=this
                (this.activity as MainActivity).hideBottomBar("", "#25233C")
            } catch (e: Exception) { e.printStackTrace() }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            AppUtils.currentFragment=this
            (this.activity as MainActivity).hideBottomBar("", "#25233C")
        } catch (e: Exception) { e.printStackTrace() }
        // The argument is required, and a missing key makes the non-null assertion throw; the
        // value picks the header and is sent as the query type.
        service_type=requireArguments().getString("service_type")!!
        recycleRecent.addItemDecoration(DividerItemDecoration(requireContext(), R.drawable.divider))
        recycleOperator.addItemDecoration(DividerItemDecoration(requireContext(), R.drawable.divider))
        recycleOperator.adapter = billersAdapter
        recycleRecent.adapter = recentAdapter
        // model must already exist here; onCreateView assigns it, and that always runs before
        // onViewCreated.
        model.error.observe(viewLifecycleOwner,AlertObserver(this, 0))
        // The content stays hidden until the first response with status 0 makes it visible.
        mainLayout.visibility=View.GONE
        if(service_type=="Electricity") {
            headerLay1.visibility=View.GONE
            headerLay2.visibility=View.VISIBLE
        }
        else {
            headerLay1.visibility=View.VISIBLE
            headerLay2.visibility=View.GONE
        }
        model.message.observe(viewLifecycleOwner, PushTagObserver(16))
        model.isProcessing.observe(viewLifecycleOwner,AlertObserver(this, 1))
        model.isFetching.observe(viewLifecycleOwner,RefreshController(this))

        support1.setOnClickListener(ClickHandler(this, 0))
        viewHistory.setOnClickListener(ServiceClickListener(this, 0))
        back1.setOnClickListener(ClickHandler(this, 1))
        support2.setOnClickListener(ServiceClickListener(this, 1))
        back2.setOnClickListener(ClickHandler(this, 2))
        etSearch.addTextChangedListener(SearchTextWatcher(this))
        loadBillers()
        swipeRefreshLayout.setOnRefreshListener(RefreshController(this))
        billersAdapter.itemClickListener = BillerSelectedHandler(this)
        recentAdapter.itemClickListener = RecentPaidSelectHandler(this)
        image.visibility=View.GONE
    }

    fun loadBillers(){
        // Clearing first makes a retry or refresh replace the list rather than append; two loads
        // of 5 billers leave 5, not 10.
        billers.clear()
        val q = JsonObject()
        q.addProperty("type", service_type)
        model.getOperators(q) { result: DthOperatorResult ->
            if (result.status == 0) {
                mainLayout.visibility=View.VISIBLE
                // Only the first banner URL is used and kept in bannerUrl; with no banner the
                // image stays hidden from onViewCreated.
                if(result.banner!=null && result.banner.isNotEmpty()){
                    image.visibility=View.VISIBLE
                    bannerUrl = result.banner[0]
                    loadImage(image, bannerUrl)
                }
                billers.addAll(result.billers)
                onFilter()
                // A null or empty recentpaid hides the section and also clears the adapter, so
                // entries from an earlier load do not linger.
                val isEmpty = result.recentpaid.isNullOrEmpty()
                if (isEmpty) {
                    recentPaidLay.visibility = View.GONE
                    recentAdapter.updateItems(ArrayList())
                }  else {
                    recentAdapter.updateItems(result.recentpaid as ArrayList<Any>)
                    recentPaidLay.visibility= View.VISIBLE
                }
            }else{
                val context: Context = requireContext()
                val message = result.message
                // Closing the dialog retries the load, so a failure that keeps recurring shows
                // this dialog again until a status of 0 arrives.
                val onClose = { loadBillers() }
                val dialog: Dialog = context.createLoadingDialog(R.layout.alert_error_dialog)
                dialog.setCancelable(false)
                val msg = dialog.findViewById<TextView>(R.id.msg)
                dialog.findViewById<ImageView>(R.id.close).setOnClickListener(DialogClickListener(15, dialog, onClose))
                msg.text = fromHtml(message)
                dialog.show()
            }
        }
    }
    fun onFilter(){
        fun onFilterChange(f: BillOperatorsFragment) {
            val billersList = ArrayList<Any>()
            // An empty search box shows every biller; otherwise the match is a case-insensitive
            // substring test, so "elec" keeps "State Electricity Board".
            if (etSearch.length() == 0) {
                billersList.addAll(f.billers)
            } else {
                val search = etSearch.text.toString()
                for (item in f.billers) {
                    if (item.blr_name.contains(search, true)) {
                        billersList.add(item)
                    }
                }
            }
            // The billers card is hidden whenever the filter leaves nothing, including when the
            // load returned no billers.
            if (billersList.isEmpty()) {
                billersView.visibility=View.GONE
            }else{
                billersView.visibility=View.VISIBLE
            }
            billersAdapter.updateItems(billersList)
        }
        onFilterChange(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: BillerSearchBinding = DataBindingUtil.inflate(
            inflater, R.layout.bill_operators, container, false)
        // The view model is scoped to this fragment, so it lives as long as the fragment, not just
        // its view.
        model=ViewModelProvider(this).get(BbpsViewModel::class.java)
        binding.setHandler()
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
