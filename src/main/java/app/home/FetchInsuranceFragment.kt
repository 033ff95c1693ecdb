/*
 * Shows an insurance bill passed in through fragment arguments, lets the user confirm or change
 * the amount, and starts a payment. onCreateView inflates the layout and creates the view model,
 * which onViewCreated then uses to read the arguments into fields, fill the views and attach
 * observers. submitPayment builds an InsurancePayment from those fields and the amount field, runs
 * billPayInsuranceCoroutine in the view model scope, and then either opens Payments with the
 * returned data or shows an error dialog. The payment result comes back through paymentLauncher.
 */
package app.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.binding.PayDueBindingBase
import app.ui.AppUtils
import app.ui.amountFormat
import app.ui.createLoadingDialog
import app.ui.formatRupee
import app.ui.fromHtml
import app.ui.helper
import com.drarevio.user.R
import com.drarevio.user.model.insurance.FetchInsurance
import com.drarevio.user.model.insurance.InsurancePayment
import com.drarevio.user.view.MainActivity
import com.drarevio.user.view.Payments
import kotlinx.coroutines.launch

class FetchInsuranceFragment : Fragment() {

    /**
     * Returns null before the view is created and after it is destroyed, because view is null at
     * those times.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated and before
     * any click can reach submitPayment.
     */
    lateinit var model: ProfileViewModel3

    lateinit var item : FetchInsurance
    /**
     * Set in onViewCreated, where the !! throws if the argument is missing.
     */
    private lateinit var email_ : String
    private lateinit var mobile_ : String
    private lateinit var policy_ : String

    lateinit var mainActivity: MainActivity

    /**
     * Registered while the field is initialised, because AndroidX throws if a launcher is
     * registered after the fragment has started.
     */
    private val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultObserver(this, 2))

    /**
     * onViewCreated does not run again when a hidden fragment is shown, so this hook claims
     * currentFragment again. The catch also covers mainActivity still being uninitialised if this
     * runs before onViewCreated.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            try {
                AppUtils.currentFragment = this
                mainActivity.hideBottomBar(title = "", statusBarColor = "#25233C")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        mainActivity = requireActivity() as MainActivity

        // Fails if "data" is missing or is not a FetchInsurance.
        item = requireArguments().getSerializable("data") as FetchInsurance
        email_ = requireArguments().getString("email")!!
        mobile_ = requireArguments().getString("mobile")!!
        policy_ = requireArguments().getString("policy")!!

        try {
            AppUtils.currentFragment = this
            mainActivity.hideBottomBar(title = "", statusBarColor = "#25233C")
        } catch (e: Exception){
            e.printStackTrace()
        }

        itemView.findViewById<ImageView>(R.id.back).setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        model.errorAlert.observe(viewLifecycleOwner, ActivityResultObserver(this, 0))


        // The editable amount row starts hidden. Only the editPriceLay click handler below reveals
        // it.
        itemView.findViewById<LinearLayout>(R.id.inputLay).visibility = View.GONE

        model.message.observe(viewLifecycleOwner) { }

        // Keeps the pay button disabled while a request is running, so repeated taps cannot start
        // overlapping payments.
        model.loading.observe(viewLifecycleOwner) {
            requireView().findViewById<Button>(R.id.pay).isEnabled = !it
        }

        itemView.findViewById<Button>(R.id.pay).setOnClickListener {
            submitPayment()
        }

        itemView.findViewById<TextView>(R.id.name).text = item.name
        itemView.findViewById<TextView>(R.id.email).text = email_
        itemView.findViewById<TextView>(R.id.mobile).text = mobile_
        itemView.findViewById<TextView>(R.id.policy).text = policy_
        itemView.findViewById<TextView>(R.id.dueAmount).text = formatRupee(item.amount)
        itemView.findViewById<TextView>(R.id.dueData).text = AppUtils.formatDateShort(item.duedate)

        itemView.findViewById<TextView>(R.id.payAmount).text = formatRupee(item.amount)
        // The formatted amount has its commas removed so the field holds plain digits. For
        // example, "1,250.00" becomes "1250.00".
        itemView.findViewById<EditText>(R.id.inputAmount).setText(amountFormat.format(item.amount).replace(",", ""))

        if (item.acceptPartPay){
            itemView.findViewById<LinearLayout>(R.id.editPriceLay).isEnabled = true
            itemView.findViewById<ImageView>(R.id.editPrice).visibility = View.VISIBLE
        }else{
            itemView.findViewById<LinearLayout>(R.id.editPriceLay).isEnabled = false
            itemView.findViewById<ImageView>(R.id.editPrice).visibility = View.GONE
        }

        // A disabled view gets no clicks, so only bills with acceptPartPay reach this handler. It
        // replaces the read-only hideLay with inputLay.
        itemView.findViewById<LinearLayout>(R.id.editPriceLay).setOnClickListener {
            if (it.visibility == View.VISIBLE){
                itemView.findViewById<LinearLayout>(R.id.inputLay).visibility = View.VISIBLE
                itemView.findViewById<RelativeLayout>(R.id.hideLay).visibility = View.GONE
            }
        }
    }

    /**
     * The amount is the field's raw text, so it is the full due amount unless the user edited it.
     * The name is read back from the TextView that holds item.name.
     */
    fun submitPayment(){
        val postData = InsurancePayment(
            uid = model.user.id,
            amount = requireView().findViewById<EditText>(R.id.inputAmount).text.toString(),
            canumber = policy_,
            custname = requireView().findViewById<TextView>(R.id.name).text.toString(),
            email = email_,
            mobile = mobile_,
            adData = item.adData,
            bill_fetch = item.bill_fetch
        )

        // Set before the launch so the pay button is disabled at once, not when the coroutine
        // starts.
        model.loading.value = true
        model.viewModelScope.launch { billPayInsuranceCoroutine(postData, model) {
            // Status 0 opens Payments with the response data as JSON and a screen capture of
            // MainActivity. Any other status shows the error.
            if (it.status == 0){
                val paytm = it.data
                paymentLauncher.launch(Intent(requireActivity(), Payments::class.java).apply {
                    putExtra("data", helper.toJson(paytm))
                    putExtra("type", "paytm")
                    putExtra("image", (requireActivity() as MainActivity).captureScreen())
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                })
            }else{
                val context = requireContext()
                val message = it.message
                // Does nothing and runs after the dialog is dismissed.
                val click: () -> Unit = {}
                val dialog = context.createLoadingDialog(R.layout.alert_error_dialog)
                // The dialog cannot be cancelled, so the close icon is the only way to dismiss it.
                // The message is rendered as HTML.
                dialog.setCancelable(false)
                val msgView = dialog.findViewById<TextView>(R.id.msg)
                dialog.findViewById<ImageView>(R.id.close).setOnClickListener {
                    dialog.dismiss()
                    click()
                }
                msgView.text = fromHtml(message)
                dialog.show()
            }
        } }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<PayDueBindingBase>(inflater, R.layout.insurance_fetch, container, false)
        // Scoped to this fragment, so each fragment instance gets its own model, and the model
        // survives configuration changes.
        model = ViewModelProvider(this)[ProfileViewModel3::class.java]

        binding.updateViews()

        // Needed so LiveData used by the layout's bindings updates the views.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAG = 0x00000000
    }
}
