/*
 * Shows one biller's screen: it reads the biller, banner URL, name and service type from the
 * arguments, fills in the title and the optional banner, hides the main layout and the confirm
 * button, then asks BbpsViewModel for the biller's detail by id. A status of 0 passes the response
 * to BillerDetailsHandler; any other status shows an error dialog that cannot be cancelled.
 * Several LiveData values and buttons get an empty lambda first and a handler object after it. A
 * second click listener replaces the first, while both observers stay registered.
 */
package app.bbps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.imageview.ShapeableImageView
import com.drarevio.user.R
import com.drarevio.user.model.bbps.BillerDetail
import com.drarevio.user.model.bbps.BillerItem
import com.drarevio.user.utils.CornorLinearLayout
import com.drarevio.user.view.MainActivity
import app.binding.BillingBinding
import app.ids.ResourceIds
import app.ui.AppUtils
import app.ui.createLoadingDialog
import app.ui.fromHtml
import app.ui.loadImage
import com.google.gson.JsonObject
import app.network.RequestParams
import app.network.put
import app.dispatch.CallbackDispatcher
import app.ui.click.ClickRouter

class BillerNumberFragment : Fragment() {

    /**
     * Looks the view up again on each call and returns null whenever the fragment has no view,
     * before onCreateView or after onDestroyView.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    @JvmField var layoutListener: KeyboardVisibilityListener? = null

    override fun onDestroyView() {
        // The decor view belongs to the activity and outlives this fragment's view, so the
        // listener is detached here to stop it calling into a destroyed view.
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }

    /**
     * serviceType, billerItem and billerName are set in onViewCreated and model in onCreateView;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var serviceType:String
    lateinit var model: BbpsViewModel
    lateinit var billerItem: BillerItem
    lateinit var billerDetail: BillerDetail
    lateinit var billerName:String
    @JvmField val inputFields = ArrayList<EditText>()
    @JvmField var bannerUrl = ""

    companion object{
        const val defaultPosition = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View   {
        val binding = DataBindingUtil.inflate<BillingBinding>(
            inflater, R.layout.billing_number, container, false
        )
        // Scoped to this fragment, so its LiveData lives only as long as this screen's fragment
        // does.
        model = ViewModelProvider(this)[BbpsViewModel::class.java]
        binding.apply {
            bind()
            setLifecycleOwner(this@BillerNumberFragment)
            executePendingBindings()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All four arguments are required: a missing one throws from requireArguments, the !!
        // operators or the Serializable cast.
        billerItem = requireArguments().getSerializable("biller") as BillerItem
        bannerUrl = requireArguments().getString("banner_url")!!
        billerName = requireArguments().getString("name")!!
        // An empty URL hides the banner image instead of loading nothing into it.
        if (bannerUrl.isEmpty()){
            requireView().findViewById<ShapeableImageView>(ResourceIds.image).visibility = View.GONE
        }else{
            loadImage(requireView().findViewById<ShapeableImageView>(ResourceIds.image), bannerUrl)
        }
        serviceType = requireArguments().getString("service_type")!!
        try {
            // Marks this as the current fragment and hides the bottom bar; the cast fails when the
            // host is not MainActivity, and that exception is only logged.
            AppUtils.currentFragment = this@BillerNumberFragment
            (activity as MainActivity).hideBottomBar("", "#25233C")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        requireView().findViewById<TextView>(ResourceIds.title).text = billerItem.blr_name
        model.apply {
            error.observe(viewLifecycleOwner){
            }
            // Emptied before the detail request, so the input container starts with no fields.
            requireView().findViewById<CornorLinearLayout>(ResourceIds.addInputView).apply{
                removeAllViews()
            }
            message.observe(viewLifecycleOwner){
            }
            isProcessing.observe(viewLifecycleOwner){
            }
            isFetching.observe(viewLifecycleOwner){
            }
            // The index passed to the shared observer and click handler classes selects which
            // behaviour each one runs.
            error.observe(viewLifecycleOwner, ContactsAlertObserver(this@BillerNumberFragment, 0))
            isProcessing.observe(viewLifecycleOwner, ContactsAlertObserver(this@BillerNumberFragment, 1))
            isFetching.observe(viewLifecycleOwner, CallbackDispatcher(17, this@BillerNumberFragment))
            requireView().findViewById<ImageView>(ResourceIds.support).setOnClickListener {
            }
            requireView().findViewById<ImageView>(ResourceIds.support).setOnClickListener(BillerFormClickHandler(this@BillerNumberFragment, 0))
            requireView().findViewById<TextView>(ResourceIds.confirm).apply {
                visibility = View.GONE
            }
            // Hidden before the detail request is sent.
            requireView().findViewById<LinearLayout>(ResourceIds.mainLayout).visibility = View.GONE
            requireView().findViewById<ImageView>(ResourceIds.back).setOnClickListener {
                requireActivity().onBackPressed()
            }
            // Replaces the lambda set just above, so ClickRouter handles the back button.
            requireView().findViewById<ImageView>(ResourceIds.back).setOnClickListener(ClickRouter(3, this@BillerNumberFragment))
            val params = RequestParams().apply {
                put("billerId", billerItem.blr_id)
            }
            // Status 0 is the success case; any other status carries a message that is shown as
            // HTML in the error dialog.
            getBillerDetail(params) { response ->
                when (response.status) {
                    0 ->{
                        BillerDetailsHandler(this@BillerNumberFragment).invoke(response)
                    }
                    else -> {
                        // Not cancelable, so the close button is the only way out, and it pops
                        // this screen as well as the dialog.
                        requireContext().createLoadingDialog(R.layout.alert_error_dialog).apply {
                            setCancelable(false)
                            findViewById<TextView>(R.id.msg).text = fromHtml(response.message)
                            findViewById<ImageView>(R.id.close).setOnClickListener {
                                dismiss(); requireActivity().onBackPressed()
                            }
                        }.show()
                    }
                }
            }
            requireView().findViewById<TextView>(ResourceIds.confirm).setOnClickListener {
            }
            // Replaces the empty listener set just above with BillerFormClickHandler index 1.
            requireView().findViewById<TextView>(ResourceIds.confirm).setOnClickListener(BillerFormClickHandler(this@BillerNumberFragment, 1))
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again after being hidden, it reclaims the current-fragment
        // slot and hides the bottom bar, as onViewCreated does.
        if (!hidden) {
            try {
                AppUtils.currentFragment = this@BillerNumberFragment
                (activity as MainActivity).hideBottomBar("", "#25233C")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
