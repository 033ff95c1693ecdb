/*
 * Shows an insurance form for the HomeItem passed in the fragment's arguments under "data", which
 * supplies the page title and image. The profile view model pre-fills mobile and email, and its
 * errorAlert and loading LiveData are watched through FragmentStatusObserver. onCreateView must
 * run first, because it creates the model that onViewCreated observes and reads. Each visible
 * state, whether on first creation or on being unhidden, registers this fragment as
 * AppUtils.currentFragment and calls the host's hideBottomBar.
 */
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
import app.binding.FetchBaseBinding
import com.drarevio.user.model.HomeItem
import com.drarevio.user.view.MainActivity
import app.ui.AppUtils
import app.ui.BackgroundTextWatcher
import app.ui.click.ClickRouter
import app.ui.loadImage

class InsuranceFragment : Fragment() {

    /**
     * Nothing is stored here: each call searches the current view hierarchy, and it returns null
     * while the fragment has no view.
     */
    fun getCachedView(id: Int): View? = findCachedView(id)

    companion object {
        const val STATE_INIT = 0
    }

    fun findCachedView(id: Int): View? = view?.findViewById(id)

    lateinit var model: ProfileViewModel3
    lateinit var item: HomeItem

    /**
     * Fires when the fragment is shown again after being hidden, so the global registration done
     * in onViewCreated is repeated.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            try {
                AppUtils.currentFragment = this
                (activity as MainActivity).hideBottomBar("", "#25233C")
            } catch (e: Exception) {
                // The cast throws if the host isn't MainActivity or the fragment is detached; the
                // exception is only logged, so showing the fragment still succeeds.
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The argument is required: a missing bundle makes requireArguments throw, and an object
        // of another type makes the cast throw.
        item = requireArguments().getSerializable("data") as HomeItem
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("", "#25233C")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        model.errorAlert.observe(viewLifecycleOwner, FragmentStatusObserver(this, 0))
        model.message.observe(viewLifecycleOwner) { }
        model.loading.observe(viewLifecycleOwner, FragmentStatusObserver(this, 1))

        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            requireActivity().onBackPressed()
        }

        val txtPageTitle = requireView().findViewById<TextView>(R.id.title)
        txtPageTitle.text = item.name

        val img = requireView().findViewById<ImageView>(R.id.image)
        loadImage(img, item.img)

        val edtMobile = requireView().findViewById<TextInputEditText>(R.id.mobile)
        edtMobile.addTextChangedListener(BackgroundTextWatcher(edtMobile))
        val edtEmail = requireView().findViewById<TextInputEditText>(R.id.email)
        edtEmail.addTextChangedListener(BackgroundTextWatcher(edtEmail))
        val edtPolicy = requireView().findViewById<TextInputEditText>(R.id.policy)
        edtPolicy.addTextChangedListener(BackgroundTextWatcher(edtPolicy))

        val btnSubmit = requireView().findViewById<Button>(R.id.fetch)
        btnSubmit.setOnClickListener(ClickRouter(11, this))
        // Because the watchers are attached first, they also react to this initial text.
        edtMobile.setText(model.user.mobile)
        edtEmail.setText(model.user.email)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FetchBaseBinding>(inflater, R.layout.insurance, container, false)
        // The model is scoped to this fragment, so each instance gets its own ProfileViewModel3,
        // created before onViewCreated needs it.
        model = ViewModelProvider(this).get(ProfileViewModel3::class.java)

        binding.lifecycleOwner = this
        // Applies the pending bindings immediately instead of waiting for the next frame, so the
        // returned root is already populated.
        binding.executePendingBindings()
        return binding.root
    }
}
