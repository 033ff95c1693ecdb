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
import app.common.Globals
import com.drarevio.user.R
import com.drarevio.user.databinding.AccountServicesBinding
import com.drarevio.user.view.MainActivity
import kotlinx.android.synthetic.main.account_services.*

class AccountServicesFragment : Fragment() {

    lateinit var model: AccountServicesModel

    // A fragment shown again with show() gets no new onViewCreated, so the current fragment and
    // toolbar are set again here.
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // The cast throws if the host is not MainActivity; it is logged and setup continues.
            try {
                Globals.currentFragment = this
                (activity as MainActivity).setToolbar("", "#25233C")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            Globals.currentFragment = this
            (activity as MainActivity).setToolbar("", "#25233C")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed.
        model.message.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })
        model.alert.observe(viewLifecycleOwner, Observer { })
        model.loading.observe(viewLifecycleOwner, Observer { swipeRefreshLayout.isRefreshing = it })
        swipeRefreshLayout.setOnRefreshListener { model.loadData() }
        back.setOnClickListener { requireActivity().onBackPressed() }
        // The listener is set before the first load.
        model.adapter.listener = AccountServicesClickListener(this)
        model.loadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: AccountServicesBinding =
            DataBindingUtil.inflate(inflater, R.layout.account_services, container, false)
        // Assigned in onCreateView, which runs before onViewCreated reads model.
        model = ViewModelProvider(this).get(AccountServicesModel::class.java)
        binding.model = model
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }
}
