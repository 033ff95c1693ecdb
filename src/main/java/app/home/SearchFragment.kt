/*
 * Shows the search screen backed by a fragment-scoped SearchModel. onCreateView binds the layout
 * to the model; onViewCreated then attaches LiveData observers, wires refresh, menu, item-click
 * and text input to helper classes, and starts the first fetch. Each time the fragment is created
 * or unhidden, it marks itself current and shows the activity's bottom bar.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.SearchBaseBinding
import app.ids.ResourceIds
import app.ui.AppUtils
import app.ui.click.ClickRouter
import com.drarevio.user.R
import com.drarevio.user.view.MainActivity
import com.drarevio.user.view.home.SearchModel

class SearchFragment : Fragment() {

    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Set in onCreateView, which runs before onViewCreated reads it.
     */
    lateinit var model: SearchModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if the host is not MainActivity; the catch lets the rest of the setup
        // still run.
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).showBottomBar()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The observers use viewLifecycleOwner, so they detach with the view and do not pile up
        // when the view is recreated.
        model.error.observe(viewLifecycleOwner, LoadingStatusObserver(this,0))

        model.message.observe(viewLifecycleOwner, PushTagObserver(3))

        model.loading.observe(viewLifecycleOwner, LoadingStatusObserver(this,1))


        requireView().findViewById<SwipeRefreshLayout>(ResourceIds.swipeRefreshLayout)
            .setOnRefreshListener { model.fetchServices() }


        requireView().findViewById<ImageView>(ResourceIds.menu).setOnClickListener (
            ClickRouter(14, this)
        )

        model.adapter.itemClickListener = ProItemSelectAction(this)

        model.fetchServices()

        requireView().findViewById<EditText>(ResourceIds.searchEdit)
            .addTextChangedListener(QueryTextWatcher(this)
            )

    }

    /**
     * Hiding and showing the fragment does not rerun onViewCreated, so the current-fragment mark
     * and the bottom bar are restored here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            try {
                AppUtils.currentFragment = this
                (activity as MainActivity).showBottomBar()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding: SearchBaseBinding = DataBindingUtil.inflate(inflater, R.layout.search, container, false)
        // The model is scoped to the fragment, so it outlives view recreation.
        model = ViewModelProvider(this).get(SearchModel::class.java)
        binding.model = model

        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
