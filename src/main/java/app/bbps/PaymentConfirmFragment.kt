/*
 * Shows the confirmation screen for a mobile recharge. The biller, plan, name, mobile number and
 * state arrive as fragment arguments and are written into the inflated layout. onCreateView
 * creates the AppViewModel that onViewCreated then observes, so that order is required. The
 * model's error, message, processing and fetching LiveData feed observers tied to the view's
 * lifecycle. Click listeners go on the back, support, confirm and change-plan controls.
 */
package app.bbps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.LinearBaseBinding
import app.dispatch.CallbackDispatcher
import app.home.PushTagObserver
import app.ids.ResourceIds
import app.ui.AppUtils
import app.ui.loadImageWithPlaceholder
import com.drarevio.user.R
import com.drarevio.user.model.bbps.BillerItem
import com.drarevio.user.model.bbps.InputValues
import com.drarevio.user.model.bbps.PlanItem2
import com.drarevio.user.utils.CornorLinearLayout
import com.drarevio.user.view.MainActivity

class PaymentConfirmFragment : Fragment() {
    /**
     * Returns null before onCreateView has run or after the view is destroyed.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var model: AppViewModel
    lateinit var biller: BillerItem
    lateinit var name: String
    lateinit var mobile: String
    lateinit var state: String
    @JvmField val inputValues = InputValues()
    lateinit var plan: PlanItem2
    /**
     * registerForActivityResult has to be called before the fragment reaches CREATED, which is why
     * it runs in a field initializer.
     */
    @JvmField val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BillPaymentResultHandler(this, 2))

    /**
     * Runs when a hide/show transaction makes the fragment visible again, so it marks itself
     * current and hides the bottom bar once more.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // The cast throws if the host is not MainActivity, and the exception is only logged.
            try {
                AppUtils.currentFragment = this
                (activity as MainActivity).hideBottomBar("", "#25233C")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("", "#25233C")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // A missing argument or a null string throws here, so callers must supply biller, plan,
        // service_type, mobile, name and state.
        biller = requireArguments().getSerializable("biller") as BillerItem
        plan = requireArguments().getSerializable("plan") as PlanItem2

        requireArguments().getString("service_type")!!
        mobile = requireArguments().getString("mobile")!!

        name = requireArguments().getString("name")!!

        state = requireArguments().getString("state")!!
        // Observers bound to viewLifecycleOwner are removed with the view, so re-creating the view
        // does not stack duplicates.
        model.error.observe(viewLifecycleOwner, BillPaymentResultHandler(this, 0))
        model.message.observe(viewLifecycleOwner, PushTagObserver(19))
        model.isProcessing.observe(viewLifecycleOwner, BillPaymentResultHandler(this, 1))
        model.isFetching.observe(viewLifecycleOwner, CallbackDispatcher(20, this))

        requireView().findViewById<ImageView>(ResourceIds.back).setOnClickListener(ToolbarClickListener(this, 0))
        requireView().findViewById<TextView>(ResourceIds.confirm).setOnClickListener(BillerDetailsClickListener(this, 0))
        requireView().findViewById<ImageView>(ResourceIds.support).setOnClickListener(ToolbarClickListener(this, 1))
        requireView().findViewById<TextView>(ResourceIds.nameUser).text = name
        requireView().findViewById<TextView>(ResourceIds.nameMobile).text = mobile
        requireView().findViewById<ImageView>(ResourceIds.opImage).loadImageWithPlaceholder(biller.blr_img, R.drawable.place_holder)

        requireView().findViewById<TextView>(ResourceIds.opName).text = biller.blr_name
        requireView().findViewById<TextView>(ResourceIds.stateName).text = state
        requireView().findViewById<TextView>(ResourceIds.amount).text = plan.amount
        requireView().findViewById<TextView>(ResourceIds.talktime).text = plan.talktime
        requireView().findViewById<TextView>(ResourceIds.validity).text = plan.validity
        requireView().findViewById<TextView>(ResourceIds.description).text = plan.description

        requireView().findViewById<CornorLinearLayout>(ResourceIds.changePlan).setOnClickListener(BillerDetailsClickListener(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: LinearBaseBinding = DataBindingUtil.inflate(inflater, R.layout.mobile_recharge_pay, container, false)
        model = ViewModelProvider(this).get(AppViewModel::class.java)
        binding.setModel()
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    companion object {
        const val REQUEST_ID = 0
    }
}
