/*
 * Lists the user's recent orders from ProfileViewModel2, with swipe-to-refresh and an HTML error
 * dialog. onCreateView creates and binds the model. onViewCreated then observes its alert,
 * message, loading and refreshing LiveData, sets the adapter's item click handler, requests orders
 * and hooks up the refresh gesture. loadOrders launches RecentOrderDetailContinuation in the
 * model's viewModelScope, so the request is tied to the ViewModel rather than to the view.
 */
package app.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.DialogClickListener
import app.binding.DualListBinding
import app.ids.ResourceIds
import app.ui.AppUtils
import app.ui.createLoadingDialog
import app.ui.fromHtml
import com.drarevio.user.R
import com.drarevio.user.view.MainActivity
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

class RecentOrdersFragment : Fragment() {

    fun findViewByIdCached(id: Int): View? = view?.findViewById(id)

    lateinit var model: ProfileViewModel2
    @JvmField val statusLabels = arrayOf("Completed","Refunded","Cancelled","Partial Refunded")

    companion object {
        const val defaultPosition = 0
    }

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
        requireArguments().getString("type")!!
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("", "#25233C")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // RefreshLayoutListener and StatusObserver are each registered twice here, and their
        // integer argument separates the roles. RefreshLayoutListener also handles the swipe
        // gesture below.
        model.alert.observe(
            viewLifecycleOwner,
            RefreshLayoutListener(
            this, 0
        ))

        model.message.observe(
            viewLifecycleOwner,
            StatusObserver(
            this, 0
        ))
        model.loading.observe(viewLifecycleOwner, RefreshLayoutListener(
            this, 1
        ))
        model.refreshing.observe(viewLifecycleOwner, StatusObserver(
            this, 1
        ))
        // The click handler is set before loadOrders, so it is in place before any rows arrive.
        model.primaryAdapter.itemClickListener = RecentOrderClick(this)

        loadOrders()

        requireView().findViewById<SwipeRefreshLayout>(ResourceIds.swipeRefreshLayout).setOnRefreshListener(
            RefreshLayoutListener(this, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: DualListBinding =
            DataBindingUtil.inflate(inflater, R.layout.recent_order, container, false)
        model = ViewModelProvider(this).get(ProfileViewModel2::class.java)
        binding.setListModel(model)

        binding.lifecycleOwner = this;
        binding.executePendingBindings();
        return binding.root
    }

    /**
     * The dialog cannot be cancelled, so back presses and outside taps do not close it, and only
     * the close icon is wired to it. The message is parsed as HTML before it is shown.
     */
    fun showErrorDialog(s: String) {
        val dialog: Dialog = requireContext().createLoadingDialog(R.layout.alert_error_dialog)
        dialog.setCancelable(false)
        val msg = dialog.findViewById<TextView>(R.id.msg)
        val close = dialog.findViewById<ImageView>(R.id.close)
        close.setOnClickListener(
            DialogClickListener(
                15,
                dialog,
                EmptyClickAction
            )
        )

        msg.text = fromHtml(s)
        dialog.show()
    }

    /**
     * Sets loading before launching so the indicator shows at once. The request sends the stored
     * user_id under the key uid.
     */
    fun loadOrders() {
        model.loading.value = true
        val params = JsonObject().apply {
            addProperty("uid", model.repository.getString("user_id"))
        }

        model.viewModelScope.launch {
            RecentOrderDetailContinuation(
                params,
                model
            )
        }
    }

    /**
     * A no-op action given to DialogClickListener, for when closing the dialog needs no further
     * work.
     */
    object EmptyClickAction : Function0<Unit> {
        override fun invoke() {
        }
    }
}
