/*
 * Shows account products in a data-bound layout backed by AccountServiceModel. onCreateView
 * creates the model and binds it, and onViewCreated relies on it to observe error, alert and
 * loading data, wire refresh and back, set the item click handler and start the first load. Each
 * time the fragment is created or shown again, it registers itself as AppUtils.currentFragment and
 * asks MainActivity to hide the bottom bar.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.RequestBinding
import app.ui.AppUtils
import com.drarevio.user.R
import com.drarevio.user.view.MainActivity

class AccountServicesFragment : Fragment() {

    /**
     * Returns null before the view exists or after it is destroyed.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    /**
     * Assigned in onCreateView, which the framework calls before onViewCreated reads it.
     */
    lateinit var model: AccountServiceModel

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // If the host is not MainActivity, the cast throws; the exception is printed and the
            // fragment stays usable.
            try {
                AppUtils.currentFragment = this
                (activity as MainActivity).hideBottomBar("", "#25233C")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        val back = view.findViewById<View>(R.id.back)
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("", "#25233C")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Bound to viewLifecycleOwner so observers are dropped with the view and not duplicated
        // when it is recreated.
        model.errorMessage.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })
        model.errorAlert.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), it?.message, Toast.LENGTH_SHORT).show()
        })
        // Both pull-to-refresh and the first load drive the spinner through this flag.
        model.loading.observe(viewLifecycleOwner, Observer { swipeRefreshLayout.isRefreshing = it })
        swipeRefreshLayout.setOnRefreshListener { model.loadAccountProducts() }
        back.setOnClickListener { requireActivity().onBackPressed() }
        model.items.itemClickListener = HomeItemClick(this)
        model.loadAccountProducts()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: RequestBinding =
            DataBindingUtil.inflate(inflater, R.layout.account_services, container, false)
        // Scoped to the fragment, so the model outlives view recreation while the fragment lives.
        model = ViewModelProvider(this).get(AccountServiceModel::class.java)
        binding.setRequest(model)
        // Lets LiveData expressions in the layout refresh the bound views.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }
}
