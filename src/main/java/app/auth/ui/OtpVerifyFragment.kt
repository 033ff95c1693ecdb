/*
 * Drives the OTP entry screen. It reads the mobile number and username from the arguments, sends
 * the typed code through LoginModel.verifyCustomerOTP and hands the reply to
 * VerifyResponseHandler. The model is created in onCreateView, and it must exist before
 * onViewCreated wires its error and loading LiveData, sets the Verify and Resend listeners and
 * starts the 30-second timer. The Resend link stays disabled until that timer finishes. While
 * loading, the whole activity window ignores touches, and this flag is also cleared when the view
 * is destroyed.
 */
package app.auth.ui

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.LayoutHolderBindingBase
import app.ui.AppUtils
import app.ui.fromHtml
import com.drarevio.user.R
import com.drarevio.user.utils.Pinview
import com.drarevio.user.view.MainActivity
import com.google.gson.JsonObject
import app.network.RequestParams
import app.network.put

class OtpVerifyFragment : Fragment() {
    lateinit var model: LoginModel
    private lateinit var mobile: String
    lateinit var type: String
    lateinit var username: String

    @JvmField
    val timer = object : CountDownTimer(30000, 1000) {
        override fun onFinish() {
            requireView().findViewById<TextView>(R.id.resend)!!
                .text = fromHtml("Didn't receive code? <u><font color='#34A853'>Resend Code</font></u>")
            requireView().findViewById<TextView>(R.id.resend)!!.isEnabled = true
        }

        override fun onTick(received: Long) {
            // Integer division drops the remainder, hence the +1 below: with 29,990 ms left this
            // gives 29, and the label shows 30.
            val seconds = received / 1000
            Log.d("SampleApp", "OTP-TIMER $seconds")

            requireView().findViewById<TextView>(R.id.resend)!!.text =
                fromHtml("Resend Code in <u><font color='#34A853'>${seconds + 1} seconds</font></u>")
        }
    }

    /**
     * Called when a hide/show transaction changes visibility; on show it reclaims
     * AppUtils.currentFragment and the bar title. The cast throws if the activity is null or not a
     * MainActivity, and the catch only logs it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            try {
                AppUtils.currentFragment = this
                (activity as MainActivity).hideBottomBar("Verify OTP", "#EFEFEF")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("Verify OTP", "#EFEFEF")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each argument is required, so a missing key makes !! throw here, before any observer or
        // listener is set.
        mobile = requireArguments().getString("mobile")!!
        type = requireArguments().getString("type")!!
        username = requireArguments().getString("username")!!

        requireView().findViewById<TextView>(R.id.code_sent_to)!!.text = fromHtml(
            "We have sent a verification code to <b><font color='#273B4A'>$mobile</font></b><br>Enter the code in below boxes")

        // Any error turns Verify back on, so the user can retry after a failed request.
        model.errorState.observe(viewLifecycleOwner, { error ->
            requireView().findViewById<Button>(R.id.verify)!!.isEnabled = true


            RegisterObserver(this, 0).onChanged(error)
        })

        model.loadingState.observe(viewLifecycleOwner, {
            RegisterObserver(this, 1).onChanged(it)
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

        requireView().findViewById<ImageView>(R.id.back)!!.setOnClickListener {
            ClickHandler(this, 0).onClick(it)
        }

        requireView().findViewById<Button>(R.id.verify)!!.setOnClickListener {
            // Disabled at once so a second tap cannot send another request. The success callback
            // below turns it back on, and a failure is covered by the errorState observer.
            requireView().findViewById<Button>(R.id.verify)!!.isEnabled = false
            RequestParams().apply {
                put("DOC", "CUSTOMER5")
                put("username", username)
                addProperty("otp", requireView().findViewById<Pinview>(R.id.pinView)!!.value)


                // VerifyResponseHandler reads the int status: 0 signs in, 2 opens registration,
                // anything else shows the message.
                model.verifyCustomerOTP(this) {
                    // Runs only on success, because verifyCustomerOTP reports failures through
                    // errorState instead.
                    requireView().findViewById<Button>(R.id.verify)!!.isEnabled = true
                    VerifyResponseHandler(this@OtpVerifyFragment).invoke(it)
                }
            }
        }

        // Resend asks for a new code for the same username (ClickHandler kind 1).
        requireView().findViewById<TextView>(R.id.resend)!!.setOnClickListener(ClickHandler(this, 1))

        requireView().findViewById<Pinview>(R.id.pinView)!!.setTextColor(Color.parseColor("#25233C"))
        requireView().findViewById<Pinview>(R.id.pinView)!!.setTextSize(
            resources.getDimension(R.dimen._12sp).toInt())

        requireView().findViewById<TextView>(R.id.resend)!!.isEnabled = false
        timer.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: LayoutHolderBindingBase =
            DataBindingUtil.inflate(inflater, R.layout.otp_verify, container, false)

        // Scoped to this fragment by ViewModelProvider(this). It must be assigned here because
        // onViewCreated, which runs after this method, uses it at once.
        model = ViewModelProvider(this).get(LoginModel::class.java)
        binding.updateViews()
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        return binding.root
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Clears the touch block in case the view goes while loading is still true, which would
        // otherwise leave the activity window ignoring touches.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        super.onDestroyView()
    }

    fun findCachedView(id: Int): View? = view?.findViewById(id)


}
