/*
 * Shows a placeholder screen bound to HomeModel, whose only control is a back button. onCreateView
 * must run first because it creates the model that onViewCreated observes. Both onViewCreated and
 * onHiddenChanged mark this fragment as current in AppUtils and hide the activity's bottom bar.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.HomeModelBinding
import app.ids.ResourceIds
import app.ui.AppUtils
import app.ui.click.ClickRouter
import com.drarevio.user.R
import com.drarevio.user.view.MainActivity
import com.drarevio.user.view.home.HomeModel

class ComingSoonFragment : androidx.fragment.app.Fragment() {

    private lateinit var model: HomeModel

    companion object {
        const val defaultPosition = 0
    }

    /**
     * Only the change to visible repeats the registration, since being shown again does not
     * trigger a new onViewCreated.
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
        super.onHiddenChanged(hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("", "#25233C")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // These observers are scoped to the view lifecycle. One AlertObserver4 class handles both
        // errors and loading, distinguished by its integer argument.
        model.errorAlert.observe(viewLifecycleOwner, AlertObserver4(
            this, 0
        ))
        model.messageData.observe(viewLifecycleOwner, PushTagObserver(
            22
        ))
        model.loadingState.observe(viewLifecycleOwner, AlertObserver4(
            this, 1
        ))

        requireView().apply {
            findViewById<ImageView>(ResourceIds.back).setOnClickListener(ClickRouter(8, this@ComingSoonFragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: HomeModelBinding = DataBindingUtil.inflate(inflater, R.layout.comming, container, false)

        model = ViewModelProvider(this).get(HomeModel::class.java)
        // Binding the model lets the layout read its LiveData, because this fragment is set as the
        // lifecycle owner.
        binding.setModel(model)
        binding.lifecycleOwner = this;
        binding.executePendingBindings();
        return binding.root
    }

}
