/*
 * Collects a master franchise application for one offer and sends it through OffersModel.
 * onCreateView creates the model and binds it to the layout. onViewCreated then reads the "data"
 * argument, loads the investment range choices from an asset, observes the model's error, toast
 * and busy signals, and prefills the user's details. Save runs validate, and only on success does
 * applyMasterFranchise build the JSON body. Each time the fragment is shown, it registers itself
 * as AppUtils.currentFragment and hides the bottom bar.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil.inflate
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.RecyclerBaseBinding
import app.ui.AppUtils
import app.ui.BackgroundTextWatcher
import app.ui.gson
import app.ui.isValidEmail
import app.ui.isValidMobile
import app.ui.setErrorBackground
import app.ui.readAssetText
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.drarevio.user.R
import com.drarevio.user.model.OfferItem
import com.drarevio.user.view.MainActivity

class MasterFranchiseFragment() : Fragment() {



    /**
     * Same as findCachedView; both return null when there is no view.
     */
    fun findViewCached(id: Int): View? = findCachedView(id)

    /**
     * Set in onCreateView, so any use before that throws.
     */
    private lateinit var model: OffersModel

    /**
     * The offer being applied for, read from the "data" argument; its id is sent as offerid.
     */
    private lateinit var offer:OfferItem

    /**
     * Hide/show transactions skip onViewCreated, so this repeats its header setup when the
     * fragment reappears; the try turns a failed MainActivity cast into a printed stack trace.
     */
    override fun onHiddenChanged(hidden: Boolean) {

        if (!hidden) {
            try {
                AppUtils.currentFragment = this
                (activity as MainActivity).hideBottomBar("","#25233C")
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }


    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        // A missing "data" argument, or one that isn't an OfferItem, makes this cast throw.
        offer = requireArguments().getSerializable("data") as OfferItem

        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("","#25233C")
        }catch (e:Exception){
            e.printStackTrace()
        }


        // The asset must hold a JSON array of strings; the TypeToken keeps the ArrayList<String>
        // element type, which a plain class literal would lose to erasure.
        val json = readAssetText("invest_range.json")
        val investRangeData: ArrayList<String> = gson.fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
        // Cleared first so a recreated view does not add the same options twice to this
        // fragment-level list.
        investRangeOptions.clear()
        investRangeOptions.addAll(investRangeData)


        model.let {
            // The dialog is not cancelable, so only OK closes it.
            it.errorAlert.observe(viewLifecycleOwner){ message->

                AlertDialog.Builder(requireActivity())
                    .setTitle("Error")
                    .setMessage(message.message)
                    .setPositiveButton(
                        "OK"
                    ) { p0, _ ->

                        p0.dismiss()
                    }
                    .setCancelable(false)
                    .show()

            }

            it.toastMessage.observe(viewLifecycleOwner){ message->
                Toast.makeText(requireContext(),message, Toast.LENGTH_SHORT).show()
            }

            // Mirrors isBusy onto the activity-wide loading indicator.
            it.isBusy.observe(viewLifecycleOwner){ busy->
                if(busy){
                    AppUtils.setLoading(requireActivity(), true)
                }else{
                    AppUtils.setLoading(requireActivity(), false)
                }
            }

        }


        rootView.findViewById<ImageView>(R.id.back).setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // Nothing is sent unless validate passes.
        rootView.findViewById<Button>(R.id.save).setOnClickListener {
            if(validate())
                applyMasterFranchise(offer)
        }

        rootView.findViewById<TextInputEditText>(R.id.name).addTextChangedListener(
            BackgroundTextWatcher(rootView.findViewById<TextInputEditText>(R.id.name)))

        rootView.findViewById<TextInputEditText>(R.id.email).addTextChangedListener(
            BackgroundTextWatcher(rootView.findViewById<TextInputEditText>(R.id.email)))

        rootView.findViewById<TextInputEditText>(R.id.mobile).addTextChangedListener(
            BackgroundTextWatcher(rootView.findViewById<TextInputEditText>(R.id.mobile)))

        rootView.findViewById<TextInputEditText>(R.id.current_profesion).addTextChangedListener(
            BackgroundTextWatcher(rootView.findViewById<TextInputEditText>(R.id.current_profesion)))

        rootView.findViewById<TextInputEditText>(R.id.pincode).addTextChangedListener(
            BackgroundTextWatcher(rootView.findViewById<TextInputEditText>(R.id.pincode)))

        rootView.findViewById<TextInputEditText>(R.id.start_business).addTextChangedListener(
            BackgroundTextWatcher(rootView.findViewById<TextInputEditText>(R.id.start_business)))

        rootView.findViewById<TextInputEditText>(R.id.investment_range).addTextChangedListener(
            BackgroundTextWatcher(rootView.findViewById<TextInputEditText>(R.id.investment_range)))


        rootView.findViewById<TextInputEditText>(R.id.investment_range).setOnClickListener(ClickListener(1, this))

        // Prefilled values go through the same validate checks as typed ones.
        model.let {

            rootView.findViewById<TextInputEditText>(R.id.name).setText(it.user.fullname)
            rootView.findViewById<TextInputEditText>(R.id.email).setText(it.user.email)
            rootView.findViewById<TextInputEditText>(R.id.mobile).setText(it.user.mobile)
            rootView.findViewById<TextInputEditText>(R.id.pincode).setText(it.user.pincode)

        }

        // The Yes/No choice goes into selectedValue.
        rootView.findViewById<RadioGroup>(R.id.distributorsRG).setOnCheckedChangeListener(DistributorsRadioListener(this))

    }

    @JvmField var selectedValue:String = ""
    /**
     * Investment range choices parsed from invest_range.json and refilled on every onViewCreated.
     */
    val investRangeOptions = ArrayList<String>()

    /**
     * Checks the form top to bottom and marks the first field that fails; the distributors
     * choice must have been made (selectedValue).
     */
    private fun validate(): Boolean {
        val v = requireView()
        // Example: with name filled, pincode blank and email invalid, the loop stops at pincode,
        // marks only that field and returns false; the email is not checked until the next Save.
        for (id in intArrayOf(R.id.name, R.id.current_profesion, R.id.pincode, R.id.start_business, R.id.investment_range)) {
            val field = v.findViewById<TextInputEditText>(id)
            // Whitespace-only input counts as empty here.
            if (field.text.toString().trim().isEmpty()) { field.setErrorBackground(); return false }
        }
        val mobile = v.findViewById<TextInputEditText>(R.id.mobile)
        // Mobile and email are checked untrimmed, unlike the fields in the loop above.
        if (!mobile.text.toString().isValidMobile()) { mobile.setErrorBackground(); return false }
        val email = v.findViewById<TextInputEditText>(R.id.email)
        if (!email.text.toString().isValidEmail()) { email.setErrorBackground(); return false }
        if (selectedValue.isEmpty()) {
            Toast.makeText(requireContext(), "Please select distributors", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Sends the form as an offer enquiry for this offer; ShopResponseHandler shows the result.
     */
    private fun applyMasterFranchise(offer: OfferItem) {
        val v = requireView()
        val params = JsonObject()
        // Every value is sent untrimmed, exactly as typed.
        params.addProperty("offerid", offer.id)
        params.addProperty("name", v.findViewById<TextInputEditText>(R.id.name).text.toString())
        params.addProperty("email", v.findViewById<TextInputEditText>(R.id.email).text.toString())
        params.addProperty("mobile", v.findViewById<TextInputEditText>(R.id.mobile).text.toString())
        params.addProperty("current_profesion", v.findViewById<TextInputEditText>(R.id.current_profesion).text.toString())
        params.addProperty("pincode", v.findViewById<TextInputEditText>(R.id.pincode).text.toString())
        params.addProperty("start_business", v.findViewById<TextInputEditText>(R.id.start_business).text.toString())
        params.addProperty("investment_range", v.findViewById<TextInputEditText>(R.id.investment_range).text.toString())
        params.addProperty("distributors", selectedValue)
        model.offerEnquiry(params) { ShopResponseHandler(this).invoke(it) }
    }

    fun findCachedView(id: Int): View? = view?.findViewById(id)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binder: RecyclerBaseBinding = inflate(inflater,R.layout.master_fran_apply,container,false)

        // Scoped to this fragment and created before the binding, which receives it through
        // setListModel.
        model = ViewModelProvider(this).get(OffersModel::class.java)
        binder.setListModel(model)
        binder.lifecycleOwner = this
        binder.executePendingBindings()

        return binder.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
