package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import app.binding.BindingFactory
import app.binding.TicketsBinding
import app.ui.AppUtils
import app.ui.gson
import app.ui.helper
import app.ui.readAssetText
import app.ui.click.ClickRouter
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

class TicketsFragment : Fragment() {

    companion object {
        const val INITIAL_INDEX =0
    }

    private lateinit var model: TicketsViewModel
    private lateinit var filterArray: ArrayList<TicketFilter>
    private var selectedIndex = INITIAL_INDEX


    /**
     * Runs when the fragment is shown again through show/hide. It marks this fragment as current
     * and hides the bottom bar again. A failed MainActivity cast is only printed.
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
        // Filters are parsed before loadTickets runs, because loadTickets indexes filterArray. The
        // asset needs at least one entry, or index 0 throws.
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
        // The observer asserts non-null, so refreshing must never be set to null.
        model.refreshing.observe(viewLifecycleOwner) { isRefreshing: Boolean? ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                isRefreshing!!
        }

        model.message.observe(viewLifecycleOwner) { serverMessage: String? ->
            if (!serverMessage.isNullOrEmpty()) {
                helper.getSnackbar(requireView(), serverMessage).show()
            }
        }

        model.loading.observe(viewLifecycleOwner) { isShow: Boolean ->
            if (isShow) {
                (requireActivity() as MainActivity).showProgress()
            } else {
                (requireActivity() as MainActivity).hideProgress()
            }
        }

        model.errorAlert.observe(viewLifecycleOwner, ResultListener(this))

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(
            OnRefreshListener {
                loadTickets()
            })
        requireView().findViewById<TextView>(R.id.reportIssue).setOnClickListener {
            findNavController().navigate(TicketsFragmentDirections.actionAccount())
        }

        // Only Ticket rows open the chat, and other item types are ignored. The ticket id must be
        // non-null for the navigation argument.
        model.adapter.itemClickListener = object : ItemClickListener {
            override fun onItemClick(position: Int, item: Any?) {
                if (item is Ticket) {
                    val ticket = item
                    findNavController().navigate(
                        TicketsFragmentDirections.actionTicketChat(ticket.id!!)
                    )
                }
            }
        }

        // The empty view stays hidden until the first result decides whether it is needed.
        requireView().findViewById<LinearLayout>(R.id.emptyLay).visibility=View.GONE
        loadTickets()

        val filterButton=requireView().findViewById<ShapeableImageView>(R.id.filterImage)!!
        filterButton.setOnClickListener(ClickRouter(16, this@TicketsFragment))
    }



    /**
     * Sends the status id of the selected filter and the date range as "start - end". The range is
     * built from startDate and endDate, for example "a - b".
     */
    private fun loadTickets()
    {
        val selectedStatus=filterArray[selectedIndex].id
        with(model) {
            loading.value = true
            val params = RequestParams()
            params["uid"] = session["user_id"]
            params["status"] = selectedStatus
            params["date"] = "$startDate - $endDate"

            // The result arrives on viewModelScope, which can outlive the view. requireView()
            // throws if the view is gone by then.
            viewModelScope.fetchTickets(params, this) { result: TicketsResult ->
                var tickets = ArrayList<Any>()
                // A status of 0 means success and shows the returned rows. Any other status shows
                // the empty view and leaves tickets as an empty list.
                if (result.status == 0) {
                    requireView().findViewById<LinearLayout>(R.id.emptyLay).visibility=View.GONE
                     tickets = result.data
                }
                else{
                 requireView().findViewById<LinearLayout>(R.id.emptyLay).visibility=View.VISIBLE
                }
                // Always called, so rows from a previous filter are replaced even when the request
                // reports an error.
                adapter.setItems(tickets)
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BindingFactory.inflate(inflater, R.layout.tickets, container, false) as TicketsBinding
        // The model must be created here because onViewCreated runs after onCreateView and reads
        // the lateinit model straight away.
        model = ViewModelProvider(this).get(TicketsViewModel::class.java)
        binding.listModel = model
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
