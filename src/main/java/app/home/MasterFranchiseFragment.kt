package app.home

import android.annotation.SuppressLint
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerBaseBinding
import app.ui.AppUtils
import app.ui.BackgroundTextWatcher
import app.ui.gson
import app.ui.readAssetText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.reflect.TypeToken
import com.drarevio.user.R
import com.drarevio.user.model.OfferItem
import com.drarevio.user.view.MainActivity

/**
 * Master franchise application form for the OfferItem passed under "data".
 */
class MasterFranchiseFragment() : Fragment() {



    private lateinit var model: OffersModel

    private lateinit var offer:OfferItem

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


    override fun onViewCreated(rootView: View) {
        // Throws if "data" is missing or is not an OfferItem.
        offer = requireArguments().getSerializable("data") as OfferItem

        // A host that is not MainActivity is tolerated; the error is only printed.
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("","#25233C")
        }catch (e:Exception){
            e.printStackTrace()
        }


        // The asset must be a JSON array of strings; these become the investment range choices.
        val json = readAssetText("invest_range.json")
        val investRangeData: ArrayList<String> = gson.fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
        investRangeOptions.addAll(investRangeData)


        model.let {
            it.errorAlert.observe(viewLifecycleOwner){ message->

                AlertDialog.Builder(requireActivity())
                    .setTitle("Error")
                    .setMessage(message)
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

            // The progress dialog follows isBusy, opening on true and closing on false.
            it.isBusy.observe(viewLifecycleOwner){ busy->
                if(busy){
                    requireActivity().openProgressDialog()
                }else{
                    requireActivity().closeProgressDialog()
                }
            }

        }


        rootView.findViewById<ImageView>(R.id.back).setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // Submits only after model.validate() returns true.
        rootView.findViewById<Button>(R.id.save).setOnClickListener {
            if(model.validate())
                model.applyMasterFranchise(offer)
        }

        // Each field is watched by its own BackgroundTextWatcher.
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


        // Tapping the field opens the range sheet; the choice is written in when the sheet is
        // dismissed.
        rootView.findViewById<TextInputEditText>(R.id.investment_range).setOnClickListener {
            showFltersSheet()
        }

        model.let {

            // Prefilled from model.user; current profession, start business and investment range
            // start empty.
            rootView.findViewById<TextInputEditText>(R.id.name).setText(it.user.fullname)
            rootView.findViewById<TextInputEditText>(R.id.email).setText(it.user.email)
            rootView.findViewById<TextInputEditText>(R.id.mobile).setText(it.user.mobile)
            rootView.findViewById<TextInputEditText>(R.id.pincode).setText(it.user.pincode)

        }

        // Only rbOne and rbMultiple change multipleDistributors; any other id leaves it as it was.
        rootView.findViewById<RadioGroup>(R.id.distributorsRG).setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rbOne) {
                model.multipleDistributors = false
            } else if (checkedId == R.id.rbMultiple) {
                model.multipleDistributors = true
            }
        }

    }

    /**
     * Stays set across sheet openings. Empty means nothing has been picked yet.
     */
    var selectedValue:String = ""
    private val investRangeOptions = ArrayList<String>()
    /**
     * Bottom sheet listing investRangeOptions; a tap stores the value and closes the sheet.
     */
    private fun showFltersSheet(){
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.service_filter_sheet)

        @SuppressLint("NotifyDataSetChanged")
        fun setupList(optionList:MutableList<String>) {
            val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView?.layoutManager = LinearLayoutManager(requireContext())

            val adapter = SimpleInvestRangeAdapter(optionList)
            adapter.onItemClick = {
                selectedValue = it
                dialog.dismiss()
            }
            recyclerView?.adapter = adapter
        }


        setupList(investRangeOptions)

        // Runs on every dismissal, including close without a pick, which writes the previous
        // selection again.
        dialog.setOnDismissListener {

            if(selectedValue.isEmpty().not()){
                requireView().findViewById<TextInputEditText>(R.id.investment_range).setText(selectedValue)
            }
        }
        dialog.show()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binder: RecyclerBaseBinding = inflate(inflater,R.layout.master_fran_apply,container,false)

        // Scoped to this fragment; the binding reads the same instance through setListModel.
        model = ViewModelProvider(this).get(OffersModel::class.java)
        binder.setListModel(model)
        binder.lifecycleOwner = this
        binder.executePendingBindings()

        return binder.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
