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
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.RefreshBinding
import app.ui.AppUtils
import app.ui.fromHtml
import com.drarevio.user.R
import com.drarevio.user.view.MainActivity
import kotlinx.android.synthetic.main.invoice_create.*
import kotlinx.android.synthetic.main.invoice_create.view.*

class InvoiceFragment : Fragment() {
    private lateinit var model: ManageOrderModel
    private lateinit var orderId: String
    private var pendingText = ""
    // Takes over Back while this screen shows. The first press disables the callback, restarts
    // MainActivity and finishes this activity. The isEnabled check makes later presses do nothing.
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isEnabled) {
                isEnabled = false

                startActivity(Intent(requireActivity(), MainActivity::class.java))
                requireActivity().finish()
            }
        }
    }

    // 10000 ms countdown with a tick every 1000 ms. When it finishes, it moves on to the order
    // screen by itself.
    private val redirectTimer = object : CountDownTimer(10000, 1000) {
        override fun onFinish() {
            openInvoiceResult()
        }

        override fun onTick(received: Long) {
            // Adds one because division truncates. For example, 9600 ms left shows "10", and the
            // last tick shows "1".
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
        // orderId is required, and !! throws if it is absent. It is copied into the model before
        // any fetch below uses it.
        orderId = requireArguments().getString("orderId")!!

        model.orderId = orderId

        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("",
                "#25233C")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Registered with the activity as lifecycle owner, so it outlives this view until
        // openInvoiceResult removes it.
        requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), backCallback)

        // On error, swipe-to-refresh is turned back on and its spinner stopped, so the user can
        // pull to retry.
        model.errorAlert.observe(viewLifecycleOwner, { error ->
            requireView().swipeRefreshLayout!!.isEnabled = true
            requireView().swipeRefreshLayout!!.isRefreshing = false

            error.printToast(activity)
        })

        model.message.observe(viewLifecycleOwner, { })

        // Loading shows progress_dialog1 and blocks touches on the window. The false branch hides
        // both dialogs and clears the flag.
        model.loading.observe(viewLifecycleOwner, {
            if (it) {
                progress_dialog1.visibility = View.VISIBLE
                progress_dialog.visibility = View.GONE

                try {
                    requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                progress_dialog.visibility = View.GONE
                progress_dialog1.visibility = View.GONE
                try {
                    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        })

        requireView().downloadInvoice!!.setOnClickListener {
        }

        // Refresh is disabled during the fetch so pulls cannot overlap. Success starts the
        // redirect countdown, and failure shows the message and redirects once the user taps OK.
        requireView().swipeRefreshLayout!!.setOnRefreshListener {
            requireView().swipeRefreshLayout!!.isEnabled = false
            requireView().swipeRefreshLayout!!.isRefreshing = true

            model.fetchOrderDetail({
                if (it.getString("status") == "success") {
                    redirectTimer.start()
                } else {
                    AppUtils.showDialog(requireActivity(),
                        it.getString("message"),
                        1.0f,
                        ContextCompat.getColor(requireActivity(), R.color.black),
                        "OK",
                        {
                            openInvoiceResult()
                        },
                        "",
                        {},
                        false)
                }
            })
        }

        // Initial fetch when the view is created, with the same outcomes as a pull-to-refresh.
        model.fetchOrderDetail({
            if (it.getString("status") == "success") {
                redirectTimer.start()
            } else {
                AppUtils.showDialog(requireActivity(),
                    it.getString("message"),
                    1.0f,
                    ContextCompat.getColor(requireActivity(), R.color.black),
                    "OK",
                    {
                        openInvoiceResult()
                    },
                    "",
                    {},
                    false)
            }
        })

        requireView().next!!.setOnClickListener {
            openInvoiceResult()
        }

        requireView().mainLayout!!.visibility = View.GONE

        requireView().bottomlLay!!.visibility = View.GONE
    }

    fun openInvoiceResult() {
        // Removes the Back override first, so Back on the next screen follows normal handling
        // instead of restarting MainActivity.
        backCallback.remove()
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

        model = ViewModelProvider(this).get(ManageOrderModel::class.java)
        binding.setData(model)
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        return binding.root
    }

    override fun onDestroy() {
        // Cancels the countdown so onFinish cannot navigate after the fragment is gone.
        redirectTimer.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
