/*
 * Lists the user's tickets, filtered by a status chosen from an asset list and by the model's date
 * range. onViewCreated parses the filters and wires observers and clicks, then starts the first
 * load. loadTickets builds a request from the session user id, the filter at selectedIndex and the
 * date range. When the result comes back it either fills the list or shows the empty layout,
 * reading the view through its nullable property.
 */
package app.home

import app.ui.gson
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import app.binding.ListBase
import app.ui.AppUtils
import app.ui.helper
import app.ui.readAssetText
import app.ui.click.ClickRouter
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.drarevio.user.R
import com.drarevio.user.model.TicketFilter
import com.drarevio.user.model.TicketsResult
import com.drarevio.user.view.MainActivity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.launch
import app.network.RequestParams

class TicketsFragment : Fragment() {

    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        const val INITIAL_INDEX =0
    }

    lateinit var model: DateRangeViewModel
    /**
     * Filled in onViewCreated from ticket_filter.json; loadTickets reads it, so calling that
     * earlier throws an uninitialized-property error.
     */
    lateinit var filterArray: ArrayList<TicketFilter>
    /**
     * Index into filterArray, read each time loadTickets runs; 0 makes the first JSON entry the
     * default, and it must stay within the list's bounds.
     */
    @JvmField var selectedIndex = INITIAL_INDEX


    /**
     * Same as the setup in onViewCreated, repeated because a show/hide switch does not recreate
     * the view.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            try {
                AppUtils.currentFragment = this
                val mainNav=activity as MainActivity
                mainNav.hideBottomBar("","#25233C")
            }
            catch (ex:Exception){
                ex.printStackTrace()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Parsed before anything else because loadTickets, called below, indexes into the result.
        val json = readAssetText("ticket_filter.json")
        filterArray = gson.fromJson(json, object : TypeToken<ArrayList<TicketFilter>>() {}.type)

        try {
            AppUtils.currentFragment = this
            val mainNav=activity as MainActivity
            mainNav.hideBottomBar("","#25233C")
        }
        catch (ex:Exception){
            ex.printStackTrace()
        }

        requireView().findViewById<ImageView>(R.id.back).setOnClickListener { requireActivity().onBackPressed() }
        // The !! means refreshing must never be set to null, or this observer throws.
        model.refreshing.observe(viewLifecycleOwner) { isRefreshing: Boolean? ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                isRefreshing!!
        }

        model.message.observe(viewLifecycleOwner) { serverMessage: String? ->
            if (!serverMessage.isNullOrEmpty()) {
                Snackbar.make(requireView(), serverMessage, Snackbar.LENGTH_SHORT).show()
            }
        }

        model.loading.observe(viewLifecycleOwner, ResultListener(this))

        model.errorAlert.observe(viewLifecycleOwner, RefreshObserver(this, 0))

        // A refresh reloads with whatever filter and date range are current at that moment.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(
            OnRefreshListener {
                loadTickets()
            })
        requireView().findViewById<TextView>(R.id.reportIssue).setOnClickListener(OrderButtonClick(this, 1))

        // A tapped ticket row opens its chat.
        model.dateListener.itemClickListener = TicketSelectAction(this)

        // Hidden until a result with a non-zero status makes it visible again.
        requireView().findViewById<LinearLayout>(R.id.emptyLay).visibility=View.GONE
        loadTickets()

        val filterButton=requireView().findViewById<ShapeableImageView>(R.id.filterImage)!!
        filterButton.setOnClickListener(ClickRouter(16, this@TicketsFragment))
    }



    fun loadTickets()
    {
        // With selectedIndex 0 this is the id of the first entry in ticket_filter.json.
        val selectedStatus=filterArray[selectedIndex].id
        with(model) {
            loading.value = true
            val params = RequestParams()
            params.addProperty("uid", session.getString("user_id"))
            params.addProperty("status", selectedStatus)
            // Both ends are joined with " - ", so a range from A to B is sent as "A - B".
            params.addProperty("date", "$startDate - $endDate")

            // The result arrives on viewModelScope, which can outlive the view, so the view is
            // read through the nullable view property.
            viewModelScope.launch { getTicketsCoroutine(params, this@with) { result: TicketsResult ->
                var tickets = ArrayList<Any>()
                // Status 0 hides the empty layout and takes the returned data as the list.
                if (result.status == 0) {
                    view?.findViewById<LinearLayout>(R.id.emptyLay)?.visibility=View.GONE
                     tickets = result.data as ArrayList<Any>
                }
                else{
                 // On any other status tickets stays the empty list, so the empty layout shows and
                 // the old rows are cleared below.
                 view?.findViewById<LinearLayout>(R.id.emptyLay)?.visibility=View.VISIBLE
                }
                // Runs on every result, so a failed status empties the adapter as well as showing
                // the empty layout.
                dateListener.updateItems(tickets)
            } }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ListBase>(inflater, R.layout.tickets, container, false)
        // Created here because onViewCreated, which runs next, uses the lateinit model
        // immediately.
        model = ViewModelProvider(this).get(DateRangeViewModel::class.java)
        binding.setListModel(model)
        // Unlike the observers in onViewCreated, the binding observes LiveData with the fragment's
        // own lifecycle, not the view's.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
