/*
 * Shows the feedback form for a ProfileViewModel, wiring its back, save and support controls and
 * its alert and loading streams. onCreateView creates the model, and onViewCreated then observes
 * it. Each time the screen appears, it records itself as AppUtils.currentFragment and asks
 * MainActivity to hide the bottom bar.
 */
package app.home

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.ContentBinding
import app.ids.ResourceIds
import app.ui.AppUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.drarevio.user.R
import com.drarevio.user.utils.CornorLinearLayout
import com.drarevio.user.view.MainActivity

class FeedbackFragment : Fragment() {

    /**
     * Returns null when the fragment has no view, because findCachedView reads the current view.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)

    lateinit var model: ProfileViewModel

    /**
     * Runs on every show or hide; only the case of becoming visible refreshes the current-fragment
     * marker and the bar.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // A failing MainActivity cast is printed rather than thrown, so a different host
            // leaves the bar untouched while currentFragment is still set.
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
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Top-start gravity makes multi-line feedback text begin at the top-left of its box.
        requireView().findViewById<TextInputLayout>(ResourceIds.feedbackLay)
            .gravity = Gravity.START or Gravity.TOP
        requireView().findViewById<TextInputEditText>(ResourceIds.feedbackInput)
            .gravity = Gravity.START or Gravity.TOP
        model.errorAlert.observe(viewLifecycleOwner, AlertObserver3(this, 0))
        // Messages are observed but ignored; only alerts and loading reach AlertObserver3.
        model.message.observe(viewLifecycleOwner, Observer { })
        model.loading.observe(viewLifecycleOwner, AlertObserver3(this, 1))



        requireView().findViewById<ImageView>(ResourceIds.back).setOnClickListener(FeedbackClickListener(this, 0))

        requireView().findViewById<CornorLinearLayout>(ResourceIds.support).setOnClickListener {

            AppUtils.pushFragment(requireActivity(), TicketsFragment())
        }

        requireView().findViewById<Button>(ResourceIds.save)
            .setOnClickListener(FeedbackClickListener(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.feedback,
                container,
                false
            ) as ContentBinding

        // Created here because onViewCreated, which runs afterwards, reads this lateinit model.
        model = ViewModelProvider(this).get(ProfileViewModel::class.java)

        binding.bindViews()

        // Setting the lifecycle owner lets bound LiveData values refresh the layout.
        binding.lifecycleOwner = this@FeedbackFragment
        binding.executePendingBindings()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        const val DEFAULT_SLOT = 0
    }
}
