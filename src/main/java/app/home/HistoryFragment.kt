/*
 * Shows the user's service history for one number and service type, with category and status
 * filter chips. onCreateView creates the view model, which onViewCreated, the lazy adapter and
 * loadHistory all depend on. onViewCreated reads the arguments first because updateHeader and
 * resetFilterColors branch on from. loadHistory clears the lists and sends a request through
 * ServiceReportContinuation; on status 0 it refills items and derives the distinct categories and
 * statuses from them. Each chip's view tag holds the chosen index as a string, with "-1" for none.
 * applyFilters reads both tags and pushes the matching subset to the adapter, and every reload
 * resets the tags so an old index never points into rebuilt lists.
 */
package app.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil.inflate
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.MultiTypeAdapter
import app.adapter.ServiceListAdapter
import app.binding.SwipeRefreshBaseBinding
import app.ui.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import com.drarevio.user.R
import com.drarevio.user.model.HistoryItem
import com.drarevio.user.utils.CornorLinearLayout
import com.drarevio.user.view.MainActivity
import kotlinx.coroutines.launch
import app.network.RequestParams
import app.network.put

class HistoryFragment : Fragment() {


    /**
     * Delegates to findCachedView, so it returns null whenever the fragment has no view.
     */
    fun findViewCached(id: Int): View? = findCachedView(id)

    private lateinit var model: UserViewModel2
    private lateinit var number:String
    private lateinit var serviceType:String
    /**
     * Lazy because model is only assigned in onCreateView; the first access, in onViewCreated,
     * comes after that.
     */
    private val adapter by lazy { MultiTypeAdapter(model, 21) }
    /**
     * Full, unfiltered result of the last successful load; applyFilters always filters from this
     * list, never from what the adapter currently shows.
     */
    private val items = ArrayList<HistoryItem>()
    /**
     * Distinct servicetype values in first-seen order; the category chip's tag is an index into
     * this list.
     */
    val categories = ArrayList<String>()
    /**
     * Distinct status values in first-seen order; the status chip's tag is an index into this
     * list.
     */
    val statuses = ArrayList<String>()

    /**
     * "tab" hides the back button, shows the bottom bar and lets the category chip be enabled; any
     * other value greys the category chip and shows a back button.
     */
    private lateinit var from:String

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        // These !! reads throw if an argument is missing, and they must run before updateHeader
        // and resetFilterColors, which read the lateinit from.
        from = requireArguments().getString("from")!!
        number = requireArguments().getString("number")!!
        serviceType = requireArguments().getString("service_type")!!

        updateHeader()

        rootView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        model.let {
            // Errors appear in a non-cancelable dialog that only OK closes.
            it.alert.observe(viewLifecycleOwner){ message->
                AlertDialog.Builder(requireContext())
                    .setTitle("Error")
                    .setMessage(message.message)
                    .setPositiveButton(
                        "OK"
                    ) { p0, _ ->
                        p0?.dismiss()
                    }
                    .setCancelable(false)
                    .show()

            }
            it.message.observe(viewLifecycleOwner){ message->
                Toast.makeText(requireContext(),message, Toast.LENGTH_SHORT).show()
            }

            // The swipe listener sets refreshing to false, so each pull reaches this observer and
            // reloads; a true value does nothing.
            it.refreshing.observe(viewLifecycleOwner){ refreshing->
                if (!refreshing)
                    loadHistory()
            }

            // loadHistory sets loading to true, and the spinner stays on until loading turns
            // false.
            it.loading.observe(viewLifecycleOwner){ loading->
                rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = loading
            }
        }
        rootView.findViewById<ImageView>(R.id.back).setOnClickListener {
            // From a tab the activity's own back handling runs; otherwise this fragment's
            // back-stack entry is popped.
            if(from.equals("tab")){
                requireActivity().onBackPressed()
            }else{
                requireActivity().supportFragmentManager.popBackStack()
            }

        }
        // Initial load; every later load comes through the refreshing observer.
        loadHistory()
        rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            model.refreshing.value = false
        }
        adapter.itemClickListener = HistoryItemClick(this)


        // Sets both tags to "-1" before any chip can be tapped, because showFilterSheet and
        // applyFilters parse the tag as an Int.
        resetFilterColors()
        rootView.findViewById<CornorLinearLayout>(R.id.cateView).setOnClickListener {
            // The live lists are passed, so the sheet lists the values from the latest load.
            showFilterSheet(it as CornorLinearLayout,"Select Category",categories as ArrayList<Any>)
        }

        rootView.findViewById<CornorLinearLayout>(R.id.statusView).setOnClickListener {
            showFilterSheet(it as CornorLinearLayout,"Select Status",statuses as ArrayList<Any>)
        }

        // resetFilterColors only re-enables the category chip for "tab", so outside a tab the chip
        // stays off across reloads.
        if(from!="tab"){
            rootView.findViewById<CornorLinearLayout>(R.id.cateView).isEnabled = false
        }
    }

    /**
     * Opens a bottom sheet listing data, with the row from view's tag selected. Picking a row
     * writes its index into the tag, colours the chip as active and reapplies the filters; Clear
     * restores "-1" and the default colours. Inside this method, adapter is the sheet's own
     * ServiceListAdapter, which shadows the history adapter field.
     */
    fun showFilterSheet(view:CornorLinearLayout,headerText:String,data:ArrayList<Any>) {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.history_filter_alert)
        // design_bottom_sheet is the Material bottom sheet container; clearing its colour leaves
        // only the inflated layout's own background visible.
        val container = dialog.findViewById<View>(R.id.design_bottom_sheet)
        container?.setBackgroundColor(Color.TRANSPARENT) // Transparent background

        val header = dialog.findViewById<TextView>(R.id.title)
        val closeBtn = dialog.findViewById<ImageView>(R.id.close)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        val clearTxt = dialog.findViewById<TextView>(R.id.clear)
        // Show the dialog (just once)
        dialog.show()

        header?.text = headerText

        var adapter = ServiceListAdapter(12)
        // The tag is a string such as "2", or "-1" when no filter is set on this chip.
        adapter.selectedPosition = view.getTag().toString().toInt()
        adapter.items=data
        adapter.notifyDataSetChanged()
        // Apply the adapter to the recyclerView
        recyclerView?.adapter = adapter


        // After a click, adapter.selectedPosition is saved into the chip's tag, which applyFilters
        // and the next opening of this sheet both read.
        adapter.onItemClick = {
            // Dismiss the dialog
            dialog.dismiss()

            val altText = adapter.selectedPosition.toString()
            view.setTag(altText)

            applyFilters()

            view.setBackgrounColor(Color.parseColor("#0FF86202"))
            view.setStrockColor(Color.parseColor("#F86202"))
        }



        // Handle clear filter
        clearTxt?.setOnClickListener {
            // Same neutral colours that resetFilterColors uses, so a cleared chip looks unselected
            // again.
            view.setStrockColor(Color.parseColor("#991D3667"))
            view.setBackgrounColor(Color.parseColor("#00ffffff"))
            // "-1" makes applyFilters ignore this chip; when both chips are at "-1", the full list
            // comes back.
            view.setTag("-1")
            applyFilters()
            dialog.dismiss()
        }

        // Handle close button click
        closeBtn?.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Returns both chips to no selection and the neutral look. The category chip is changed only
     * for "tab", because in other modes updateHeader keeps it disabled and greyed.
     */
    private fun resetFilterColors() {
        requireView().findViewById<CornorLinearLayout>(R.id.cateView).setTag("-1")
        requireView().findViewById<CornorLinearLayout>(R.id.statusView).setTag("-1")


        if(from=="tab"){
            requireView().findViewById<CornorLinearLayout>(R.id.cateView).isEnabled = true
            requireView().findViewById<CornorLinearLayout>(R.id.cateView).setBackgrounColor(Color.parseColor("#00ffffff"))
            requireView().findViewById<CornorLinearLayout>(R.id.cateView).setStrockColor(Color.parseColor("#991D3667"))
        }

        requireView().findViewById<CornorLinearLayout>(R.id.statusView).isEnabled = true
        requireView().findViewById<CornorLinearLayout>(R.id.statusView).setBackgrounColor(Color.parseColor("#00ffffff"))
        requireView().findViewById<CornorLinearLayout>(R.id.statusView).setStrockColor(Color.parseColor("#991D3667"))
    }


    /**
     * Reload path for the first display and for every pull-to-refresh. The lists are emptied and
     * the filters reset before the request, so old filter indexes are never applied to new data.
     */
    fun loadHistory(){
        items.clear()
        categories.clear()
        statuses.clear()
        resetFilterColors()
        val params = RequestParams()
        params.put("servicetype", serviceType)
        params.put("number", number)
        params.put("uid", model.user.id)
        // Turns on the swipe spinner through the loading observer.
        model.loading.value = true
        // Runs in viewModelScope, so the callback can arrive after this view is gone; the view !=
        // null checks below guard requireView, which would throw in that case.
        model.viewModelScope.launch { ServiceReportContinuation(params, model) {
            // Only status 0 fills the lists. On any other status, items stays empty from the clear
            // above and the adapter receives an empty list.
            if (it.status == 0) {
                items.clear()
                items.addAll(it.data)

                // Example: servicetypes A, B, A with statuses Paid, Paid, Paid give categories [A,
                // B] and statuses [Paid]; the status chip is then disabled, since a single value
                // cannot narrow the list.
                for (i in items){
                    if(categories.contains(i.servicetype).not()){
                        categories.add(i.servicetype)
                    }
                    if(statuses.contains(i.status).not()){
                        statuses.add(i.status)
                    }
                }

                // A chip with at most one value is disabled and greyed. On the next reload,
                // resetFilterColors re-enables the status chip, and the category chip in tab mode,
                // before this check runs again.
                if(categories.size<=1 && view != null){
                    requireView().findViewById<CornorLinearLayout>(R.id.cateView).isEnabled = false
                    requireView().findViewById<CornorLinearLayout>(R.id.cateView)
                        .setStrockColor(Color.parseColor("#99C7C9CD"))
                    requireView().findViewById<CornorLinearLayout>(R.id.cateView)
                        .setBackgrounColor(Color.parseColor("#99C7C9CD"))
                    requireView().findViewById<ImageView>(R.id.cateImage)
                        .setColorFilter(Color.parseColor("#99C7C9CD"))
                    requireView().findViewById<TextView>(R.id.cattext)
                        .setTextColor(Color.parseColor("#CCCAC9C9"))
                }


                if(statuses.size<=1 && view != null){
                    requireView().findViewById<CornorLinearLayout>(R.id.statusView).isEnabled = false
                    requireView().findViewById<CornorLinearLayout>(R.id.statusView)
                        .setStrockColor(Color.parseColor("#99C7C9CD"))
                    requireView().findViewById<CornorLinearLayout>(R.id.statusView)
                        .setBackgrounColor(Color.parseColor("#99C7C9CD"))
                    requireView().findViewById<ImageView>(R.id.statusImage)
                        .setColorFilter(Color.parseColor("#99C7C9CD"))
                    requireView().findViewById<TextView>(R.id.statustxt)
                        .setTextColor(Color.parseColor("#CCCAC9C9"))
                }
            }

            // Runs for every response, so a non-zero status clears the list on screen.
            adapter.updateItems(items as ArrayList<Any>)
        } }
    }


    /**
     * Rebuilds the shown list from items using the index in each chip's tag. Example: category tag
     * "1" with categories [A, B] and status tag "-1" selects B and keeps only items whose
     * servicetype is B. With both chips set, an item must match both values. An index outside the
     * current list would throw, which is why loadHistory resets the tags whenever it rebuilds the
     * lists.
     */
    fun applyFilters() {
        val categoryIdx = requireView().findViewById<CornorLinearLayout>(R.id.cateView).getTag().toString().toInt()
        val statusIdx = requireView().findViewById<CornorLinearLayout>(R.id.statusView).getTag().toString().toInt()
        val tempList = ArrayList<Any>()
        // Apply filters to the list of items based on selected categories and statuses

        if (categoryIdx < 0 && statusIdx < 0) {
            tempList.addAll(items)
        } else {
            // An unset chip becomes "", which the isNotEmpty checks below treat as no filter on
            // that field.
            val selectedCategory = if(categoryIdx>=0){categories[categoryIdx]}else{""}
            val selectedStatus = if(statusIdx>=0){statuses[statusIdx]}else{""}
            for (item in items) {
                if(selectedCategory.isNotEmpty() && selectedStatus.isNotEmpty()){
                    if(selectedCategory == item.servicetype && item.status == selectedStatus){
                        tempList.add(item)
                    }
                }else if (selectedCategory.isNotEmpty()) {
                    if(item.servicetype == selectedCategory){
                        tempList.add(item)
                    }

                }else if (selectedStatus.isNotEmpty()){
                    if(item.status == selectedStatus){
                        tempList.add(item)
                    }

                }


            }
        }
        adapter.updateItems(tempList)
    }

    /**
     * Registers this fragment as AppUtils.currentFragment and sets the header for the current
     * mode. Any exception, such as the activity not being a MainActivity, is printed and swallowed
     * so that view setup continues.
     */
    private fun updateHeader(){
        try {
            AppUtils.currentFragment = this
            if(from.equals("tab")){
                requireView().findViewById<ImageView>(R.id.back).visibility = View.GONE
                (activity as MainActivity).showBottomBar()
            }else{
                requireView().findViewById<ImageView>(R.id.back).visibility = View.VISIBLE

                // Only the non-tab mode sets a title; in tab mode the layout's own title stays.
                requireView().findViewById<TextView>(R.id.title).text = "Transaction History"
                // Greys the category chip to match the disabled state that onViewCreated gives it
                // outside a tab.
                requireView().findViewById<CornorLinearLayout>(R.id.cateView).setBackgrounColor(
                    Color.parseColor("#99C7C9CD"))
                requireView().findViewById<CornorLinearLayout>(R.id.cateView).setStrockColor(Color.parseColor("#99C7C9CD"))

                requireView().findViewById<ImageView>(R.id.cateImage).setColorFilter(Color.parseColor("#99C7C9CD"))
                requireView().findViewById<TextView>(R.id.cattext).setTextColor(Color.parseColor("#CCCAC9C9"))
                (activity as MainActivity).hideBottomBar("","#25233C")
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binder: SwipeRefreshBaseBinding = inflate(inflater,R.layout.history,container,false)

        // Assigned here because onViewCreated, the lazy adapter and loadHistory all read model,
        // and onCreateView runs before onViewCreated. Passing this scopes the view model to the
        // fragment rather than the activity.
        model = ViewModelProvider(this).get(UserViewModel2::class.java)
        binder.applyBindings()
        binder.lifecycleOwner = this
        binder.executePendingBindings()

        return binder.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns null before onCreateView or after onDestroyView, where requireView would throw
     * instead.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        const val DEFAULT_FLAG = 0
        const val defaultPosition = 0
    }



    /**
     * Hide/show transactions don't call onViewCreated again, so the header and bottom bar are
     * restored here when the fragment reappears.
     */
    override fun onHiddenChanged(hidden: Boolean) {

        if (!hidden) {
            updateHeader()
        }
    }


}
