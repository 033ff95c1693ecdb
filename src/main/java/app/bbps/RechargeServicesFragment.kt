/*
 * Lists every recharge and bill-payment service from BillPaymentViewModel.all_bbps_service,
 * loading it when the view is created and again on pull-to-refresh. onCreateView creates the
 * binding and the view model, and onViewCreated relies on that model when it wires the alert and
 * loading observers, the adapter's tap handler, back and refresh. Each time the screen is shown,
 * it registers itself as AppUtils.currentFragment and asks MainActivity to hide the bottom bar.
 */
package app.bbps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.DialogClickListener
import app.adapter.ServiceListAdapter
import app.binding.SupportBindingImpl
import app.ui.AppUtils
import app.ui.click.ClickRouter
import app.ui.createLoadingDialog
import app.ui.fromHtml
import com.drarevio.user.R
import com.drarevio.user.view.MainActivity
import com.google.gson.JsonObject

/**
 * The recharge and bill-payment hub: every BBPS service, grouped by category (all_bbps_service).
 * A tapped service goes through PincodeCheckAction; back goes through ClickRouter kind 4.
 */
class RechargeServicesFragment : Fragment() {
    /**
     * Set in onCreateView, so onViewCreated and loadServices must only run after it.
     */
    lateinit var model: BillPaymentViewModel
    private val servicesAdapter = ServiceListAdapter(7)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: SupportBindingImpl = DataBindingUtil.inflate(inflater, R.layout.recharge_services, container, false)
        model = ViewModelProvider(this)[BillPaymentViewModel::class.java]
        binding.bindViews()
        // Lets LiveData used in the layout update the bound views while this fragment is active.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The MainActivity cast throws in any other host activity, and catching it keeps the rest
        // of the setup running.
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("", "#25233C")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Tied to viewLifecycleOwner, so the observers stop with the view and are not added twice
        // when the view is recreated.
        model.alert.observe(viewLifecycleOwner, RefreshObserver(this, 0))
        model.loading.observe(viewLifecycleOwner, RefreshObserver(this, 1))
        servicesAdapter.onItemClick = PincodeCheckAction(this)
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = servicesAdapter
        view.findViewById<ImageView>(R.id.back).setOnClickListener(ClickRouter(4, this))
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { loadServices() }
        loadServices()
    }

    /**
     * Status 0 fills the grouped list; any other status shows the message in a dialog whose close
     * icon leaves the screen (BackPressAction).
     */
    fun loadServices() {
        val params = JsonObject()
        params.addProperty("uid", model.user.id)
        model.loading.value = true
        model.all_bbps_service(params) { result ->
            if (result.status == 0) {
                servicesAdapter.updateItems(result.services as ArrayList<Any>)
            } else {
                val dialog = requireContext().createLoadingDialog(R.layout.alert_error_dialog)
                // A non-cancelable dialog ignores back and outside taps, so the close icon, which
                // also leaves the screen, is the only way out.
                dialog.setCancelable(false)
                dialog.findViewById<ImageView>(R.id.close).setOnClickListener(DialogClickListener(15, dialog, BackPressAction(this)))
                dialog.findViewById<TextView>(R.id.msg).text = fromHtml(result.message)
                dialog.show()
            }
        }
    }

    /**
     * Screens shown again through hide/show do not rerun onViewCreated, so the registration is
     * repeated here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            try {
                AppUtils.currentFragment = this
                (activity as MainActivity).hideBottomBar("", "#25233C")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
