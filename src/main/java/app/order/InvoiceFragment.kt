/*
 * Shows an order's invoice after loading its details with fetchOrderDetail. It leads on to
 * ManageOrderFragment either when Next is tapped or when a 10-second redirect countdown ends. The
 * model is created in onCreateView and given the orderId argument before the first fetch; pulling
 * to refresh fetches again through OrderRefreshCallback. A back-press callback registered on the
 * activity restarts MainActivity instead of going back. openInvoiceResult removes that callback
 * before moving on, so it does not outlive this screen.
 */
package app.order

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.RefreshBinding
import app.ui.AppUtils
import app.ui.fromHtml
import com.drarevio.user.R
import com.drarevio.user.view.MainActivity

class InvoiceFragment : Fragment() {
    lateinit var model: ManageOrderViewModel
    private lateinit var orderId: String
    @JvmField
    var pendingText = ""
    /**
     * Enabled from creation. The isEnabled check and reset make it act at most once, even if back
     * is pressed again before finish() takes effect.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isEnabled) {
                isEnabled = false

                startActivity(Intent(requireActivity(), MainActivity::class.java))
                requireActivity().finish()
            }
        }
    }

    @JvmField
    val redirectTimer = object : CountDownTimer(10000, 1000) {
        override fun onFinish() {
            openInvoiceResult()
        }

        override fun onTick(received: Long) {
            // The +1 offsets the rounding down of the division: 9,990 ms left gives 9 + 1 = 10
            // shown.
            val seconds = (received / 1000) + 1
            Log.d("SampleApp", "MANGE-TIMER $seconds")

            val text = "We are redirecting you to submit your documents within <b>$seconds</b> seconds."
            requireView().findViewById<TextView>(R.id.redirect)!!.text = fromHtml(text)
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            try {
                AppUtils.currentFragment = this
                (activity as MainActivity).hideBottomBar("",
                    "#25233C")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        orderId = requireArguments().getString("orderId")!!

        // Stored on the model before fetchOrderDetail is called below.
        model.orderId = orderId

        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("",
                "#25233C")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Tied to the activity's lifecycle rather than the view's, so it stays registered until
        // openInvoiceResult removes it or the activity is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), backCallback)

        model.errorAlert.observe(viewLifecycleOwner, { error ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.isEnabled = true
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.isRefreshing = false

            OrderRefreshCallback(this, 0).onChanged(error)
        })

        model.message.observe(viewLifecycleOwner, { })

        // Loading shows the loader and blocks touches on the window. The false branch hides it and
        // clears the flag.
        model.loading.observe(viewLifecycleOwner, {
            OrderRefreshCallback(this, 1).onChanged(it)
            if (it) {
                try {
                    requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        })

        requireView().findViewById<View>(R.id.downloadInvoice)!!.setOnClickListener(OrderClickListener(this, 0))

        // OrderDetailResultHandler reads the int status: 0 fills the views (and, on the first
        // load, starts the redirect countdown); anything else shows the message.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!
            .setOnRefreshListener(OrderRefreshCallback(this, 2))

        // Initial fetch when the view is created.
        model.fetchOrderDetail(OrderDetailResultHandler(true, this))

        requireView().findViewById<View>(R.id.next)!!.setOnClickListener {
            openInvoiceResult()
        }

        // Both containers start GONE; nothing in this file makes them visible.
        requireView().findViewById<View>(R.id.mainLayout)!!.visibility = View.GONE

        requireView().findViewById<View>(R.id.bottomlLay)!!.visibility = View.GONE
    }

    fun openInvoiceResult() {
        // Removed first so that a back press on the next screen is not taken over by this
        // callback, which would restart MainActivity.
        backCallback.remove()
        // ManageOrderFragment receives the same orderId plus from = invoice.
        val args = bundleOf(Pair("orderId", orderId), Pair("from", "invoice"))
        AppUtils.replaceFragmentWithArgs(requireActivity(),
            ManageOrderFragment(),
            args)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: RefreshBinding =
            DataBindingUtil.inflate(inflater, R.layout.invoice_create, container, false)

        model = ViewModelProvider(this).get(ManageOrderViewModel::class.java)
        binding.setData(model)
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        return binding.root
    }

    override fun onDestroy() {
        redirectTimer.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Clears the touch block if the view goes while loading is still true, so the activity
        // window does not keep ignoring touches.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        super.onDestroyView()
    }

    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        const val initialIndex = 0
    }
}
