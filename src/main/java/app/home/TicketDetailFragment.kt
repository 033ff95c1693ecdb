/*
 * Shows one support ticket with its reply thread. A ticket passed in the arguments is bound at
 * once, then loadTickets fetches the ticket and its replies from the server. Each successful load
 * rebinds the header, hands the replies to the ViewModel's refreshCallback and toggles "View more"
 * by comparing the reply count with RECENT_REPLIES unless showAll is set. Refresh, click and
 * LiveData handlers are wired in onViewCreated through small listener classes selected by a kind
 * number. All view access goes through findCachedView, whose cache is cleared when the view is
 * destroyed.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.ItemBinding
import app.ids.ResourceIds
import app.ui.AppUtils
import com.canhub.cropper.CropImageContract
import com.drarevio.user.R
import com.drarevio.user.model.TicketItem
import com.drarevio.user.model.TicketResult
import com.drarevio.user.view.MainActivity
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * One support ticket ("data" = TicketItem, or only "ticket_id" from a push message) with its
 * conversation (ticketdetail) and the reply form (replyticket, optional cropped image).
 */
class TicketDetailFragment : Fragment() {

    /**
     * Delegates to findCachedView, so it shares its cache and returns null once the view is gone.
     */
    fun findViewCached(id: Int): View? = findCachedView(id)

    companion object {
        /** Replies shown before "View more" is tapped. */
        const val RECENT_REPLIES = 3
    }

    /**
     * Assigned in onCreateView and set on the binding, so data-bound views follow its state.
     */
    lateinit var model: WalletViewModel
    /**
     * Resolved in onViewCreated: the passed TicketItem's id wins, then the ticket_id argument,
     * then an empty string.
     */
    @JvmField var ticketId: String = ""
    /**
     * Null when opened with only ticket_id, until a load succeeds and stores result.data.
     */
    @JvmField var ticketItem: TicketItem? = null
    /** The picked image as a data URI, sent with the next reply; empty when none. */
    @JvmField var attachment: String = ""
    /**
     * Once true, every later load lists all replies and hides View more.
     */
    @JvmField var showAll = false
    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * Registered during construction, because the Activity Result API requires registration before
     * the fragment is created.
     */
    @JvmField val imageLauncher = registerForActivityResult(CropImageContract(), CropAndLoadingObserver(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: ItemBinding = DataBindingUtil.inflate(inflater, R.layout.ticket_info, container, false)
        model = ViewModelProvider(this)[WalletViewModel::class.java]
        binding.setItemModel(model)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // arguments may be null, and a missing data entry yields null, which leaves only the
        // ticket_id path.
        ticketItem = arguments?.getSerializable("data") as TicketItem?
        ticketId = ticketItem?.id ?: requireArguments().getString("ticket_id") ?: ""
        // The cast and the bottom-bar call are wrapped so a different host only logs the exception
        // instead of crashing the screen.
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("", "#25233C")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Tied to the view lifecycle, so these observers detach with the view and are not doubled
        // when it is recreated.
        model.message.observe(viewLifecycleOwner, RefreshAndAlertListener(this, 0))
        model.saving.observe(viewLifecycleOwner, RefreshAndAlertListener(this, 1))
        model.loading.observe(viewLifecycleOwner, CropAndLoadingObserver(this))
        model.errorMessage.observe(viewLifecycleOwner, PushTagObserver(5))

        (findCachedView(ResourceIds.swipeRefreshLayout) as SwipeRefreshLayout)
            .setOnRefreshListener(RefreshAndAlertListener(this, 2))
        (findCachedView(ResourceIds.back) as ImageView).setOnClickListener(TicketClickListener(this, 0))
        findCachedView(ResourceIds.sendChat)!!.setOnClickListener(TicketClickListener(this, 1))
        (findCachedView(ResourceIds.attachmentLay) as LinearLayout).setOnClickListener(TicketClickListener(this, 2))
        (findCachedView(ResourceIds.viewMore) as TextView).setOnClickListener(ChatClickListener(this, 0))
        findCachedView(ResourceIds.attachment)!!.setOnClickListener(ChatClickListener(this, 1))
        (findCachedView(ResourceIds.close) as ImageView).setOnClickListener(ChatClickListener(this, 2))
        // Binds the passed ticket before the network result arrives, so the header is not blank
        // while loading.
        ticketItem?.let { bindTicket(it) }
        loadTickets()
    }

    /**
     * Only re-registers the fragment as current; unlike onViewCreated, it leaves the bottom bar as
     * it is.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            AppUtils.currentFragment = this
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Each id is searched once per view: a hit returns the cached view, and a miss caches only a
     * view it finds under the current root.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById<View>(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    /** Pull to refresh. */
    fun refresh() = loadTickets()

    /** Reload after a reply was sent. */
    fun loadChat() = loadTickets()

    /** Loads the ticket and its replies; until showAll only the latest replies are listed. */
    fun loadTickets() {
        val params = JsonObject()
        params.addProperty("ticket_id", ticketId)
        params.addProperty("uid", model.user.id)
        // Raised before launching so the loading observer shows progress during the request.
        model.loading.value = true
        model.viewModelScope.launch {
            ticketInfoContinuation(params, model) { result: TicketResult ->
                if (getView() != null) {
                    if (result.status == 0) {
                        ticketItem = result.data
                        bindTicket(result.data)
                        val replies = result.replies
                        // Example: with 5 replies and showAll false, more is true, so View more is
                        // visible and only the last three replies are listed. With 3 replies, or
                        // with showAll true, all replies are listed and the link is hidden.
                        val more = !showAll && replies.size > RECENT_REPLIES
                        (findCachedView(ResourceIds.viewMore) as TextView).visibility =
                            if (more) View.VISIBLE else View.GONE
                        // takeLast returns a List, so it is copied into an ArrayList for
                        // updateItems; the full list is passed unchanged.
                        val shown = if (more) ArrayList(replies.takeLast(RECENT_REPLIES)) else replies
                        model.refreshCallback.updateItems(shown as ArrayList<Any>)
                    } else {
                        // A non-zero status leaves the header and list as they were and posts the
                        // server message to errorMessage.
                        model.errorMessage.value = result.message
                    }
                }
            }
        }
    }

    /**
     * Status "2" reads as Closed and any other value as Active; the attachment row appears only
     * when the ticket has an attachment.
     */
    private fun bindTicket(item: TicketItem) {
        (findCachedView(ResourceIds.ticketId) as TextView).text = item.ticket_id
        (findCachedView(ResourceIds.status) as TextView).text = if (item.status == "2") "Closed" else "Active"
        (findCachedView(ResourceIds.date) as TextView).text = item.create_dt
        (findCachedView(ResourceIds.productName) as TextView).text = item.servicename
        (findCachedView(ResourceIds.title) as TextView).text = item.subject
        (findCachedView(ResourceIds.description) as TextView).text = item.message
        (findCachedView(ResourceIds.attachmentLay) as LinearLayout).visibility =
            if (item.attachment.isEmpty()) View.GONE else View.VISIBLE
    }
}
