/*
 * Shows the details of one bill payment. It reads the source, invoice and transaction id from the
 * fragment arguments, asks the fragment-scoped view model for billing info, and fills the header
 * and scroll sections, which stay hidden until a successful response arrives. A failed response
 * opens a non-cancelable error dialog with the server message instead. The toolbar colour comes
 * from headerColor, which starts at a default and is replaced by the service colour after loading.
 * When the source is "payment", a back-press callback sends the user to MainActivity; it is added
 * when the fragment is shown and removed when it is hidden.
 */
package app.bbps

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.DialogClickListener
import app.ids.ResourceIds
import app.ui.AppUtils
import app.ui.createLoadingDialog
import app.ui.fromHtml
import app.ui.loadImage
import com.drarevio.user.R
import app.binding.BillDetailsBinding2
import com.drarevio.user.model.bbps.BillingInfoResult
import com.drarevio.user.utils.CornorLinearLayout
import com.drarevio.user.view.MainActivity

class BillingInfoFragment : Fragment() {
    /**
     * Returns null whenever the fragment has no view yet or has already destroyed it.
     */
    fun getCachedView(id: Int): View? = view?.findViewById(id)

    private lateinit var viewModel: BillPaymentViewModelAlt
    private lateinit var txnId: String
    private lateinit var invoiceNo: String
    private lateinit var fromSource: String
    /**
     * Passed to hideBottomBar on every updateToolbar call, so the toolbar keeps the service colour
     * once onResult has set it.
     */
    private var headerColor = "#25233C"
    /**
     * Turns itself off on the first back press, so repeated presses before finish() takes effect
     * do not start MainActivity more than once.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isEnabled) {
                isEnabled = false
                val intent = Intent(requireActivity(), MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(intent)
                requireActivity().finish()
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: BillDetailsBinding2 = DataBindingUtil.inflate(inflater, R.layout.billing_info, container, false)
        // Scoped to this fragment, so the view model and its LiveData are discarded along with it.
        viewModel = ViewModelProvider(this).get(BillPaymentViewModelAlt::class.java);
        binding.updateView()
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! calls throw if "from", "invoice" or "txnid" is missing. They must run before
        // updateToolbar reads fromSource and before loadBillingInfo reads invoiceNo and txnId,
        // because all three are lateinit.
        fromSource = requireArguments().getString("from")!!
        invoiceNo = requireArguments().getString("invoice")!!
        txnId = requireArguments().getString("txnid")!!

        updateToolbar()
        requireView().findViewById<ImageView>(ResourceIds.back)
            .setOnClickListener(NavigationClickListener(this, 0))

        viewModel.alert.observe(viewLifecycleOwner, HomeObserver(this, 0))

        viewModel.toastMessage.observe(viewLifecycleOwner, Observer { })

        viewModel.loading.observe(viewLifecycleOwner, HomeObserver(this, 1))

        // These sections stay hidden until onResult gets a response with status 0; only headerLay2
        // and mainLayout are revealed there.
        requireView().findViewById<LinearLayout>(ResourceIds.headerLay2).visibility = GONE
        requireView().findViewById<NestedScrollView>(ResourceIds.mainLayout).visibility = GONE
        requireView().findViewById<LinearLayout>(ResourceIds.paymentInfoLay).visibility = GONE
        requireView().findViewById<LinearLayout>(ResourceIds.billInfoLay).visibility = GONE

        requireView().findViewById<LinearLayout>(ResourceIds.billInfoClik).setOnClickListener(NavigationClickListener(this, 1))
        requireView().findViewById<LinearLayout>(ResourceIds.paymentInfoClick).setOnClickListener(PaymentClickListener(this, 0))
        // White until onResult applies the service colour.
        requireView().findViewById<LinearLayout>(ResourceIds.headerLay).setBackgroundColor(Color.parseColor("#FFFFFF"))

        loadBillingInfo()

        requireView().findViewById<SwipeRefreshLayout>(ResourceIds.swipeRefreshLayout).setOnRefreshListener(RefreshListener(14, this))


        requireView().findViewById<CornorLinearLayout>(ResourceIds.viewhistory).setOnClickListener(PaymentClickListener(this, 1))

    }


    /**
     * Requests the record for invoiceNo and txnId and hands the outcome to the local onResult; on
     * status 0 it fills the views, otherwise it shows the error dialog.
     */
    fun loadBillingInfo() {

        fun onResult(response: BillingInfoResult) {
            if (response.status == 0) {
                val data = response.data
                val payment = data.payment
                val service = data.service

                requireView().findViewById<LinearLayout>(ResourceIds.headerLay2).visibility = VISIBLE
                requireView().findViewById<NestedScrollView>(ResourceIds.mainLayout).visibility = VISIBLE
                requireView().findViewById<TextView>(ResourceIds.status).text = service.status
                requireView().findViewById<TextView>(ResourceIds.time).text = service.txn_dt
                requireView().findViewById<TextView>(ResourceIds.service_status).text = service.service_status

                requireView().findViewById<TextView>(ResourceIds.canumber).text = service.canumber
                // A customer name of "NA" or blank hides the bill-info row, its section and bview,
                // so no empty customer block is shown.
                if(service.custname == "NA"||service.custname==""){
                    requireView().findViewById<LinearLayout>(ResourceIds.billInfoClik).visibility = GONE
                    requireView().findViewById<LinearLayout>(ResourceIds.billInfoLay).visibility = GONE
                    requireView().findViewById<View>(ResourceIds.bview).visibility = GONE
                }else {
                    requireView().findViewById<TextView>(ResourceIds.custname).text = service.custname
                }

                requireView().findViewById<TextView>(ResourceIds.operatorname).text = service.operatorname
                requireView().findViewById<TextView>(ResourceIds.billdate).text = service.billdate
                requireView().findViewById<TextView>(ResourceIds.txnid).text = service.txnid

                // Only a txn_status of exactly 3 shows the txstatus label; every other value hides
                // it.
                if (service.txn_status == 3) {
                    requireView().findViewById<TextView>(ResourceIds.txstatus).visibility = VISIBLE
                } else {
                    requireView().findViewById<TextView>(ResourceIds.txstatus).visibility = GONE
                }

                // Bank name and ack number are written only when non-empty; otherwise the text
                // already in the layout stays.
                if (!payment.bank_name.isNullOrEmpty()) requireView().findViewById<TextView>(ResourceIds.bank).text =
                    payment.bank_name
                if (!payment.ackno.isNullOrEmpty()) requireView().findViewById<TextView>(ResourceIds.ackno).text =
                    payment.ackno

                requireView().findViewById<TextView>(ResourceIds.utr).text = "UTR : ${payment.UTR}"

                // Both amount fields show the same value, e.g. an amount of 250 becomes "₹250".
                requireView().findViewById<TextView>(ResourceIds.amount1).text = "₹${payment.amount}"
                requireView().findViewById<TextView>(ResourceIds.amount2).text = "₹${payment.amount}"

                loadImage(requireView().findViewById(ResourceIds.icon),service.icon)
                loadImage(requireView().findViewById(ResourceIds.bankImage),payment.img)

                requireView().findViewById<ImageView>(ResourceIds.txnidCopy).setOnClickListener(ServiceClickListener2(this,service))
                requireView().findViewById<ImageView>(ResourceIds.acknoCopy).setOnClickListener(DialogClickListener(18,this,payment))

                // The bank section is shown only when a UTR is present.
                if(payment.UTR.isNullOrEmpty()){
                    requireView().findViewById<LinearLayout>(ResourceIds.bankLay).visibility =GONE
                }else{
                    requireView().findViewById<LinearLayout>(ResourceIds.bankLay).visibility =VISIBLE
                }

                requireView().findViewById<CornorLinearLayout>(ResourceIds.downloadInvoice).setOnClickListener(ServiceClickListener2(service,this))
                // headerColor is set before parsing, so updateToolbar receives the raw service
                // colour. If Color.parseColor throws on a malformed string, the header falls back
                // to the default dark colour.
                try {
                    headerColor = service.color
                    updateToolbar()
                    requireView().findViewById<LinearLayout>(ResourceIds.headerLay).setBackgroundColor(Color.parseColor(service.color))
                }catch (e: Exception){
                    requireView().findViewById<LinearLayout>(ResourceIds.headerLay).setBackgroundColor(Color.parseColor("#25233C"))
                }

                requireView().findViewById<CornorLinearLayout>(ResourceIds.complain).setOnClickListener(DialogClickListener(19,this,service))

            }else{
                // The close action does nothing beyond what DialogClickListener does with the
                // dialog.
                fun onClickListener() {

                }

                val onClose = { onClickListener() }
                val dialog = requireContext().createLoadingDialog(R.layout.alert_error_dialog)
                // The dialog cannot be cancelled, so the close image is the way out.
                dialog.setCancelable(false)
                val msg = dialog.findViewById<TextView>(R.id.msg)
                dialog.findViewById<ImageView>(R.id.close).setOnClickListener(DialogClickListener(15, dialog, onClose))
                // The server message is rendered as HTML, not plain text.
                msg.text = fromHtml(response.message)
                dialog.show()
            }
        }

        // Passes the local function by reference, so the view model calls back into this
        // fragment's views when the result arrives.
        viewModel.getBillingInfo(invoiceNo, txnId, ::onResult)
    }

    /**
     * Any exception here is only printed. This includes a host activity that is not MainActivity,
     * or fromSource read before it is assigned; in that case the back callback is not registered.
     */
    private fun updateToolbar() {
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("",headerColor)
            // When opened from the payment flow, back returns to the main screen
            if (fromSource in arrayOf("payment")) {
                // Tied to the view lifecycle, so the callback is dropped automatically when the
                // view is destroyed.
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    backCallback
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * While hidden, the payment callback is removed so back no longer redirects. When shown again,
     * updateToolbar restores the toolbar colour and registers the callback again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            if (fromSource in arrayOf("payment")) {
                backCallback.remove()
            }
        } else {
            updateToolbar()
        }
    }
}
