/*
 * Drives the mobile recharge screen: it loads operators for the service type, shows the banner and
 * recent payments, and lists device contacts filtered by the search text. onViewCreated reads
 * service_type, wires the adapters, observers and click handlers, calls fetchBillers and asks for
 * READ_CONTACTS, whose result goes to ContactsScreenCallbacks. fetchBillers fills billers and
 * recentAdapter from one response, while updateContactList rebuilds contactsAdapter from contacts
 * and the search field. For support, history, settings and refresh, an empty listener is set first
 * and then replaced by a handler object.
 */
package app.bbps

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.MultiTypeAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.drarevio.user.R
import com.drarevio.user.model.ContactItem
import com.drarevio.user.model.ContactsArray
import com.drarevio.user.model.bbps.BillersArray
import com.drarevio.user.utils.CornorLinearLayout
import com.drarevio.user.view.MainActivity
import app.binding.SupportContactsBinding
import com.google.gson.JsonObject
import app.ids.ResourceIds
import app.ui.AppUtils
import app.ui.DividerItemDecoration
import app.ui.createLoadingDialog
import app.ui.fromHtml
import app.ui.isValidMobile
import app.ui.loadImage
import app.network.RequestParams
import app.network.put

class MobileRechargeFragment : Fragment() {

    /**
     * Looks the view up again on each call and returns null whenever the fragment has no view.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    lateinit var model: AppViewModel
    /**
     * Cleared and refilled by fetchBillers, so it only holds the operators from the latest
     * response.
     */
    @JvmField val billers = BillersArray()
    private val contactsAdapter = MultiTypeAdapter(null,25)
    private val recentAdapter = MultiTypeAdapter(null,24)

    /**
     * Full contact list that updateContactList filters; the filter itself never changes it.
     */
    @JvmField var contacts = ContactsArray()
    lateinit var serviceType:String
    @JvmField var bannerUrl = ""
    /**
     * Both launchers are registered as field initializers because the Activity Result API needs
     * registration during initialization, not later on a click.
     */
    @JvmField val contactPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ContactsPermissionHandler(this, 0))
    @JvmField val permissionLauncher =  registerForActivityResult(ActivityResultContracts.RequestPermission(), ContactsScreenCallbacks(this))

    companion object{
        // Index of the banner list entry that fetchBillers shows.
        const val defaultPosition = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View   {
        val binding = DataBindingUtil.inflate<SupportContactsBinding>(
            inflater, R.layout.mobile_operators, container, false
        )
        model = ViewModelProvider(this)[AppViewModel::class.java]
        binding.apply {
            updateViews()
            setLifecycleOwner(this@MobileRechargeFragment)
            executePendingBindings()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast fails outside MainActivity; the exception is logged and setup continues.
        try {
            AppUtils.currentFragment = this@MobileRechargeFragment
            (activity as MainActivity).hideBottomBar("", "#25233C")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        requireView().apply {
            findViewById<RecyclerView>(ResourceIds.recycleContact).adapter = contactsAdapter
            findViewById<RecyclerView>(ResourceIds.recycleRecent).adapter = recentAdapter
            // Read before the fetchBillers call below, which sends it as the type parameter; a
            // missing argument throws.
            serviceType = requireArguments().getString("service_type")!!
            findViewById<RecyclerView>(ResourceIds.recycleContact).addItemDecoration(
                DividerItemDecoration(requireContext(), R.drawable.divider)
            )
            findViewById<RecyclerView>(ResourceIds.recycleRecent).addItemDecoration(
                DividerItemDecoration(requireContext(), R.drawable.divider)
            )
            model.error.observe(viewLifecycleOwner, ContactsPermissionHandler(this@MobileRechargeFragment, 1))
            // Hidden until fetchBillers gets a status 0 response.
            findViewById<LinearLayout>(ResourceIds.mainLayout).visibility = View.GONE
            model.message.observe(viewLifecycleOwner){
            }
            model.isProcessing.observe(viewLifecycleOwner, ContactsPermissionHandler(this@MobileRechargeFragment, 0))
            model.isFetching.observe(viewLifecycleOwner, ContactsScreenCallbacks(this@MobileRechargeFragment))
            findViewById<ImageView>(ResourceIds.support).setOnClickListener {
            }
            findViewById<ImageView>(ResourceIds.back).setOnClickListener {
                requireActivity().onBackPressed()
            }
            findViewById<EditText>(ResourceIds.etSearch).apply {
                addTextChangedListener(RecentSearchWatcher(this@MobileRechargeFragment))
            }
            findViewById<CornorLinearLayout>(ResourceIds.viewHistory).setOnClickListener{
            }
            fetchBillers()
            findViewById<SwipeRefreshLayout>(ResourceIds.swipeRefreshLayout).setOnRefreshListener {
            }
            // The next assignment overwrites this one, so contact taps reach ContactSelectHandler.
            contactsAdapter.itemClickListener = NoOpResultHandler.instance
            recentAdapter.itemClickListener = RecentPaidNavigator(this@MobileRechargeFragment)
            contactsAdapter.itemClickListener = ContactSelectHandler(this@MobileRechargeFragment)
            // Asks for the contacts permission every time the view is created;
            // ContactsScreenCallbacks handles the result.
            permissionLauncher.launch(android.Manifest.permission.READ_CONTACTS)
            findViewById<CornorLinearLayout>(ResourceIds.settings).setOnClickListener {
            }
            findViewById<ImageView>(ResourceIds.support).setOnClickListener(ContactsClickHandler(this@MobileRechargeFragment, 0))
            findViewById<CornorLinearLayout>(ResourceIds.viewHistory).setOnClickListener(ContactsClickHandler(this@MobileRechargeFragment, 1))
            findViewById<CornorLinearLayout>(ResourceIds.settings).setOnClickListener(ContactsClickHandler(this@MobileRechargeFragment, 2))
            findViewById<SwipeRefreshLayout>(ResourceIds.swipeRefreshLayout).setOnRefreshListener(ContactsScreenCallbacks(this@MobileRechargeFragment))
            // The banner starts hidden, and only fetchBillers shows it when the response has one.
            findViewById<ShapeableImageView>(ResourceIds.image).visibility = View.GONE
        }
    }

    fun fetchBillers(){
        // Cleared first so a refresh replaces the operator list instead of appending to it.
        billers.clear()
        val params = RequestParams().apply {
            put("type", serviceType)
        }
        model.getOperators(params) { response ->
            when (response.status) {
                0 ->{
                    requireView().findViewById<LinearLayout>(ResourceIds.mainLayout).visibility = View.VISIBLE
                    // With a null or empty banner list the image keeps its earlier visibility,
                    // which is hidden on first load; otherwise the first entry is loaded.
                    if (response.banner != null && response.banner.isNotEmpty()){
                        requireView().findViewById<ShapeableImageView>(ResourceIds.image).visibility = View.VISIBLE
                        bannerUrl = response.banner.elementAt(defaultPosition)
                        loadImage(requireView().findViewById<ShapeableImageView>(ResourceIds.image), bannerUrl)
                    }
                    billers.addAll(response.billers)
                    // An empty adapter update is still sent, so rows from an earlier load
                    // disappear along with the section.
                    if (response.recentpaid.isNullOrEmpty()){
                        requireView().findViewById<CornorLinearLayout>(ResourceIds.recentPaidLay).visibility =
                            View.GONE
                        recentAdapter.updateItems(ArrayList())
                    }else{
                        recentAdapter.updateItems(response.recentpaid as ArrayList<Any>)
                        requireView().findViewById<CornorLinearLayout>(ResourceIds.recentPaidLay).visibility =
                            View.VISIBLE
                    }
                }
                else -> requireContext().createLoadingDialog(R.layout.alert_error_dialog).apply {
                    // The dialog cannot be cancelled; its close button dismisses it and leaves the
                    // screen.
                    setCancelable(false)
                    findViewById<TextView>(R.id.msg).text = fromHtml(response.message)
                    findViewById<ImageView>(R.id.close).setOnClickListener {
                        dismiss(); (requireActivity() as MainActivity).onBackPressed()
                    }
                }.show()
            }
        }
    }

    // Filters the contacts by the search text; a typed 10-digit number is offered when nothing matches.
    fun updateContactList(fragment: MobileRechargeFragment) {
        // Does nothing when the fragment has no view; it works on the passed fragment rather than
        // on this.
        fragment.view?.findViewById<CornorLinearLayout>(ResourceIds.contactsView)?.let { view ->
            val filtered = ArrayList<Any>()
            // An empty search shows the hint and every contact.
            if (fragment.requireView().findViewById<EditText>(ResourceIds.etSearch).length() == 0) {
                fragment.requireView().findViewById<TextView>(ResourceIds.contacts_hint).visibility = View.VISIBLE
                filtered.addAll(fragment.contacts)
            } else {
                fragment.requireView().findViewById<TextView>(ResourceIds.contacts_hint).visibility = View.GONE
                val query = fragment.requireView().findViewById<EditText>(ResourceIds.etSearch).text.toString()
                // Case-insensitive substring match on number or name: query "98" keeps a contact
                // with mobile "9876543210", and "piz" keeps one named "Pizza Shop".
                for (contact in fragment.contacts) {
                    if (contact.mobile.contains(query, ignoreCase = true) || contact.name.contains(query, ignoreCase = true)) {
                        filtered.add(contact)
                    }
                }
            }

            // When nothing matches, a 10-character query that passes isValidMobile becomes a
            // single Unknown Number row and shows the section, for example "9876543210" when no
            // saved contact has it.
            if (filtered.isEmpty()) {
                if (fragment.requireView().findViewById<EditText>(ResourceIds.etSearch).length() == 10) {
                    val number = fragment.requireView().findViewById<EditText>(ResourceIds.etSearch).text.toString()
                    val color = Color.parseColor("#CCCAC9C9")
                    // An invalid 10-character query adds no row and leaves the section's
                    // visibility as it was.
                    if (number.isValidMobile()) {
                        filtered.add(ContactItem("Unknown Number", number, color))
                        fragment.requireView().findViewById<CornorLinearLayout>(ResourceIds.contactsView).visibility = View.VISIBLE
                    }
                } else {
                    // Any other length with no match hides the section, including an empty query
                    // with no contacts loaded.
                    fragment.requireView().findViewById<CornorLinearLayout>(ResourceIds.contactsView).visibility = View.GONE
                }
            } else {
                fragment.requireView().findViewById<CornorLinearLayout>(ResourceIds.contactsView).visibility = View.VISIBLE
            }

            // Always sent, even when empty, so rows from the previous query are cleared.
            fragment.contactsAdapter.updateItems(filtered)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again after being hidden, it reclaims the current-fragment
        // slot and hides the bottom bar, as onViewCreated does.
        if (!hidden) {
            try {
                AppUtils.currentFragment = this@MobileRechargeFragment
                (activity as MainActivity).hideBottomBar("", "#25233C")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
