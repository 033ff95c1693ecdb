package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.drarevio.user.R
import com.drarevio.user.databinding.InsuranceBinding
import com.drarevio.user.model.HomeItem
import com.drarevio.user.view.MainActivity
import app.ui.AppUtils
import utils.isValidEmail
import utils.isValidMobile
import utils.loadImage
import utils.prepareInput

class InsuranceFragment : Fragment() {

    companion object {
        const val STATE_INIT = 0
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so it is set by the time
     * observers and listeners use it.
     */
    lateinit var model: InsuranceViewModel
    lateinit var item: HomeItem

    /**
     * Runs when a hidden fragment is shown again, so the current-fragment marker and bottom bar
     * state from onViewCreated are reapplied.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            try {
                // currentFragment is set before the cast, so it stays set even when the host is
                // not a MainActivity and the cast throws.
                AppUtils.currentFragment = this
                (activity as MainActivity).hideBottomBar("", "#25233C")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requires a HomeItem under "data" in the arguments; missing arguments or a different type
        // throw here.
        item = requireArguments().getSerializable("data") as HomeItem
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("", "#25233C")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        model.errorAlert.observe(viewLifecycleOwner) { }
        model.message.observe(viewLifecycleOwner) { }
        model.loading.observe(viewLifecycleOwner) { }

        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            requireActivity().onBackPressed()
        }

        val txtPageTitle = requireView().findViewById<TextView>(R.id.title)
        txtPageTitle.text = item.name

        val img = requireView().findViewById<ImageView>(R.id.image)
        loadImage(img, item.img)

        val edtMobile = requireView().findViewById<TextInputEditText>(R.id.mobile)
        prepareInput(edtMobile)
        val edtEmail = requireView().findViewById<TextInputEditText>(R.id.email)
        prepareInput(edtEmail)
        val edtPolicy = requireView().findViewById<TextInputEditText>(R.id.policy)
        prepareInput(edtPolicy)

        val btnSubmit = requireView().findViewById<Button>(R.id.fetch)
        btnSubmit.setOnClickListener {
            // Checks run in order policy, mobile, email, and only the first failure is posted; an
            // empty email passes, a non-empty one must be valid.
            if (edtPolicy.text.toString().isNotEmpty()) {
                if (isValidMobile(edtMobile.text.toString())) {
                    if (edtEmail.text.toString()
                            .isEmpty() || isValidEmail(edtEmail.text.toString())
                    ) {
                    } else {
                        model.errorAlert.postValue("Invalid email")
                    }
                } else {
                    model.errorAlert.postValue("Invalid mobile")
                }
            } else {
                model.errorAlert.postValue("Enter policy number")
            }
        }
        // Overwrites the fields with the stored user's mobile and email each time the view is
        // created.
        edtMobile.setText(model.user.mobile)
        edtEmail.setText(model.user.email)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<InsuranceBinding>(inflater, R.layout.insurance, container, false)
        // Scoped to this fragment, so it survives configuration changes but is not shared with the
        // activity or other fragments.
        model = ViewModelProvider(this).get(InsuranceViewModel::class.java)

        binding.model = model
        // Lets LiveData bound in the layout update it; executePendingBindings applies the first
        // values before the view is returned.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }
}
