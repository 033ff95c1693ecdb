/*
 * Shows the payment screen for one biller. onViewCreated reads the biller, the entered input
 * values and an optional fetched bill from the fragment arguments, fills the header and bill rows,
 * and wires the amount field, preset buttons and confirm button. Whether a fetched bill
 * (billerFetch) is present decides the mode throughout: without one the preset amounts are shown
 * and startPayment sends the input values under "initiatePayment"; with one, its dues prefill the
 * amount and its requestId is sent under "initiateBillPayment". A status-0 server reply opens the
 * Payments activity through paymentLauncher, and any other reply shows the server message in an
 * error dialog.
 */
package app.bbps

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import app.ui.AppUtils
import app.ui.BackgroundTextWatcher
import app.ui.createLoadingDialog
import app.ui.fromHtml
import app.ui.helper
import app.ui.loadImage
import app.ui.loadImageWithPlaceholder
import com.google.android.material.imageview.ShapeableImageView
import com.drarevio.user.R
import app.binding.BillDetailsBinding
import com.drarevio.user.model.bbps.BillerDetail
import com.drarevio.user.model.bbps.BillerFetch
import com.drarevio.user.model.bbps.InputValues
import com.drarevio.user.model.bbps.PaymentRequest
import com.drarevio.user.view.MainActivity
import com.drarevio.user.view.Payments

class BillPaymentFragment : Fragment() {

    /**
     * Looks the id up in the current view on every call, so it returns null before onCreateView
     * has returned and after the view is destroyed.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Keeps the listener instance that onViewCreated adds, so onDestroyView can remove that same
     * object from the window's view tree observer.
     */
    private var layoutListener: KeyboardVisibilityListener? = null

    override fun onDestroyView() {
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. PaymentResultHandler2 checks RESULT_OK with the server and
     * shows the returned message for any other result.
     */
    val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PaymentResultHandler2(this))

    lateinit var serviceType: String
    lateinit var model: BbpsViewModel
    lateinit var userId: String
    var inputValues: InputValues = InputValues()
    lateinit var billerName: String
    lateinit var billerId: String
    lateinit var bannerUrl: String
    /**
     * Null means no bill was fetched for this biller. onViewCreated uses this to choose which
     * layout sections to show, and startPayment uses it to choose the request and key.
     */
    var billerFetch: BillerFetch? = null
    lateinit var billerDetail: BillerDetail
    /**
     * Set in onViewCreated: empty when there is no fetched bill, otherwise
     * billerDetail.billeditable.
     */
    lateinit var editable:String
    lateinit var userName:String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: BillDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.bill_payment, container, false)
        // ViewModelProvider(this) scopes the model to this fragment, so the model is not shared
        // with the activity or with other fragments.
        model = ViewModelProvider(this).get(BbpsViewModel::class.java)
        binding.applyBindings()
        // Giving the binding a lifecycle owner lets LiveData used in the layout update the views
        // while the fragment is active.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Fragments shown again through hide/show transactions get this call instead of onViewCreated,
     * so the registration in AppUtils and the bottom-bar call are repeated here. The catch also
     * covers a null activity or a host that is not MainActivity.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            try {
                AppUtils.currentFragment = this
                (activity as MainActivity).hideBottomBar("", "#25233C")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // model.user must already be populated when the view is created, or reading its id fails.
        userId = model.user.id
        // The arguments Bundle must carry these string keys; each !! throws a NullPointerException
        // when a key is missing.
        serviceType = requireArguments().getString("service_type")!!
        bannerUrl = requireArguments().getString("banner_url")!!
        userName = requireArguments().getString("name")!!
        // An empty banner URL removes the banner from the layout entirely (GONE) instead of
        // leaving a blank space.
        if (bannerUrl.isEmpty()) {
            requireView().findViewById<ShapeableImageView>(R.id.image).visibility = View.GONE
        } else {
            loadImage(requireView().findViewById<ShapeableImageView>(R.id.image), bannerUrl)
        }
        requireView().findViewById<ImageView>(R.id.opImage).loadImageWithPlaceholder(requireArguments().getString("biller_image"), R.drawable.place_holder)
        // billerDetail and inputParam are cast to non-null types and fail when absent. billerFetch
        // is cast to a nullable type, so a missing key simply leaves it null.
        billerDetail = requireArguments().getSerializable("billerDetail") as BillerDetail
        billerFetch = requireArguments().getSerializable("billerFetch") as BillerFetch?
        billerId = requireArguments().getString("billerId")!!
        billerName = requireArguments().getString("billerName")!!
        inputValues = requireArguments().getSerializable("inputParam") as InputValues
        // Exact string match: only "Mobile Postpaid" shows the passed user name; every other
        // service shows the biller name.
        if(serviceType=="Mobile Postpaid"){
            requireView().findViewById<TextView>(R.id.nameUser).text=userName
        }else{
            requireView().findViewById<TextView>(R.id.nameUser).text=billerName
        }
        // The first input value is shown as the customer's number. The row is left untouched when
        // there are no inputs.
        if (inputValues.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.numberUser).text = inputValues[0].value
        }
        requireView().findViewById<TextView>(R.id.title).text = billerName
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("", "#25233C")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // error and isFetching share one observer class, told apart by the second constructor
        // argument.
        model.error.observe(viewLifecycleOwner, AlertObserver2(this, 0))
        requireView().findViewById<EditText>(R.id.etAmount).addTextChangedListener(BackgroundTextWatcher(requireView().findViewById(R.id.etAmount)))
        model.message.observe(viewLifecycleOwner) { }
        // isProcessing is handled by the same class that receives the payment activity's result.
        model.isProcessing.observe(viewLifecycleOwner, PaymentResultHandler2(this))
        model.isFetching.observe(viewLifecycleOwner, AlertObserver2(this, 1))
        requireView().findViewById<ImageView>(R.id.support).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etAmount).setText("")
        }
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        requireView().findViewById<TextView>(R.id.rec350).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etAmount).setText("350")
        }
        requireView().findViewById<TextView>(R.id.rec500).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etAmount).setText("500")
        }
        requireView().findViewById<TextView>(R.id.rec750).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etAmount).setText("750")
        }
        requireView().findViewById<EditText>(R.id.etAmount).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        requireView().findViewById<TextView>(R.id.confirm).setOnClickListener {
            val amount = requireView().findViewById<EditText>(R.id.etAmount).text.toString()
            if (amount.isEmpty()) {
                val dialog = requireContext().createLoadingDialog(R.layout.alert_error_dialog)
                dialog.setCancelable(false)
                val msg = dialog.findViewById<TextView>(R.id.msg)
                val close = dialog.findViewById<ImageView>(R.id.close)
                close.setOnClickListener {
                    dialog.dismiss()
                }
                msg.text = fromHtml("Please enter a valid amount")
                dialog.show()
            } else {
                startPayment(amount)
            }
        }
        // A view holds only one click listener, so these listener objects determine what support,
        // the three preset buttons and confirm do when tapped.
        requireView().findViewById<ImageView>(R.id.support).setOnClickListener(AmountPresetClickListener(this, 0))
        requireView().findViewById<TextView>(R.id.rec350).setOnClickListener(AmountPresetClickListener(this, 1))
        requireView().findViewById<TextView>(R.id.rec500).setOnClickListener(AmountButtonClickListener(this, 1))
        requireView().findViewById<TextView>(R.id.rec750).setOnClickListener(AmountPresetClickListener(this, 2))
        requireView().findViewById<TextView>(R.id.confirm).setOnClickListener(AmountButtonClickListener(this, 2))
        // addTextChangedListener appends rather than replaces, so this watcher runs together with
        // the watchers added earlier.
        requireView().findViewById<EditText>(R.id.etAmount).addTextChangedListener(AmountTextWatcher(this))
        // The listener is saved into layoutListener in the same expression, so it is always
        // available for removal in onDestroyView.
        requireView().findViewById<LinearLayout>(R.id.parentLay).viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(0, this).also { layoutListener = it })
        // The text is set only after all watchers are attached, so each of them sees the initial
        // value.
        requireView().findViewById<EditText>(R.id.etAmount).setText("")
        // With no fetched bill, the preset amount row is shown, the bill details are hidden and
        // the amount starts empty. With a fetched bill this is reversed, and the amount starts at
        // the bill's dues.
        if (billerFetch == null) {
            editable = ""
            requireView().findViewById<LinearLayout>(R.id.dthRecomLay).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.billDetails).visibility = View.GONE
            requireView().findViewById<EditText>(R.id.etAmount).setText("")
        } else {
            editable = billerDetail.billeditable
            requireView().findViewById<LinearLayout>(R.id.dthRecomLay).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.billDetails).visibility = View.VISIBLE
            requireView().findViewById<EditText>(R.id.etAmount).setText(billerFetch?.dues)
        }
        requireView().findViewById<LinearLayout>(R.id.parentLay).viewTreeObserver.addOnGlobalLayoutListener { }
        // The safe-call chain makes a null billerFetch count as empty, so all three detail rows
        // are hidden when no bill was fetched.
        if (billerFetch?.billerDetail?.billnumber.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.billNumber).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.billNumber).text = "Bill Number: "
        } else {
            requireView().findViewById<TextView>(R.id.billNumber).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.billNumber).text = "Bill Number: ${billerFetch?.billerDetail?.billnumber}"
        }
        if (billerFetch?.billerDetail?.customername.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.customerName).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.customerName).text = "Customer Name: "
        } else {
            requireView().findViewById<TextView>(R.id.customerName).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.customerName).text = "Customer Name: ${billerFetch?.billerDetail?.customername}"
        }
        if (billerFetch?.billerDetail?.duedate.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.dueDate).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.dueDate).text = "Due Date: "
        } else {
            requireView().findViewById<TextView>(R.id.dueDate).visibility = View.VISIBLE
            // The raw due date goes through AppUtils.formatDateShort before display; the other two
            // rows show their values as received.
            requireView().findViewById<TextView>(R.id.dueDate).text = "Due Date: ${AppUtils.formatDateShort(billerFetch?.billerDetail?.duedate)}"
        }
    }


    /**
     * The amount is passed on as the typed string, without parsing. The request shape depends on
     * billerFetch.
     */
    fun startPayment(amount: String?) {
        val request: PaymentRequest
        val key:String
        // Without a fetched bill, the server receives the biller's input values and no request id.
        // With one, it receives the fetch's requestId so the payment is tied to that bill.
        if (billerFetch == null) {
            request = PaymentRequest(userId, billerId, amount, null, inputValues)
            key="initiatePayment"
        } else {
            request = PaymentRequest(userId, billerId, amount, billerFetch?.requestId)
            key="initiateBillPayment"
        }
        // The callback runs with the server's reply; status 0 is the only value treated as
        // success.
        model.initiatePayment(key,request) {
            if (it.status == 0) {
                val userId = it.posdata
                val orderId = it.data
                val intent = Intent(requireActivity(), Payments::class.java)
                // The order data (it.data) is serialized to JSON for the Payments activity, and
                // "type" is fixed to "paytm".
                intent.putExtra("data", helper.toJson(orderId))
                intent.putExtra("type", "paytm")
                // A capture of the current MainActivity screen is passed along, and
                // FLAG_ACTIVITY_NO_ANIMATION suppresses the transition animation.
                intent.putExtra("image",(requireActivity() as MainActivity).captureScreen())
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                // Launching through paymentLauncher routes the activity's result back to the
                // handler registered at construction.
                paymentLauncher.launch(intent)
            } else {
                // Failure replies use the same non-cancelable error dialog as the empty-amount
                // case, with the server message rendered from HTML.
                val dialog = requireContext().createLoadingDialog(R.layout.alert_error_dialog)
                dialog.setCancelable(false)
                val msg = dialog.findViewById<TextView>(R.id.msg)
                val close = dialog.findViewById<ImageView>(R.id.close)
                close.setOnClickListener {
                    dialog.dismiss()
                }
                msg.text = fromHtml(it.message)
                dialog.show()
            }
        }
    }


}
