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
import app.network.RequestParams
import app.ui.AppUtils
import app.ui.fromHtml
import com.drarevio.user.R
import com.drarevio.user.view.MainActivity
import kotlinx.android.synthetic.main.otp_verify.*
import kotlinx.android.synthetic.main.otp_verify.view.*

class OtpVerifyFragment : Fragment() {
    private lateinit var model: LoginModel
    private lateinit var mobile: String
    private lateinit var type: String
    private lateinit var username: String

    // 30000 ms countdown with a tick every 1000 ms. The resend link stays disabled until onFinish
    // enables it again.
    private val resendTimer = object : CountDownTimer(30000, 1000) {
        override fun onFinish() {
            // Swaps the countdown text for the resend link and makes it clickable.
            requireView().findViewById<TextView>(R.id.resend)!!
                .text = fromHtml("Didn't receive code? <u><font color='#34A853'>Resend Code</font></u>")
            requireView().findViewById<TextView>(R.id.resend)!!.isEnabled = true
        }

        override fun onTick(received: Long) {
            // Integer division drops the remainder. For example, 29400 ms left gives 29, so the
            // label adds one and shows 30, counting down from 30 to 1 rather than 29 to 0.
            val seconds = received / 1000
            Log.d("SampleApp", "OTP-TIMER $seconds")

            requireView().findViewById<TextView>(R.id.resend)!!.text =
                fromHtml("Resend Code in <u><font color='#34A853'>${seconds + 1} seconds</font></u>")
        }
    }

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

        // All three arguments are required. A missing key makes !! throw here, before any view
        // setup below runs.
        mobile = requireArguments().getString("mobile")!!
        type = requireArguments().getString("type")!!
        username = requireArguments().getString("username")!!

        requireView().findViewById<TextView>(R.id.code_sent_to)!!.text = fromHtml(
            "We have sent a verification code to <b><font color='#273B4A'>$mobile</font></b><br>Enter the code in below boxes")

        // Any error hides the spinner and turns Verify back on, so the user can retry after a
        // failed request.
        model.errorState.observe(viewLifecycleOwner, { error ->
            progress_dialog.visibility = View.GONE
            requireView().verify!!.isEnabled = true


            error.printToast(activity)
        })

        model.messageState.observe(viewLifecycleOwner, {
            progress_dialog.visibility = View.GONE


            // The type argument picks the next screen: "0" goes to Home, "1" to SignUp, and
            // anything else to Password with the mobile under key "GSKRXN" plus the username. The
            // verify dialog below repeats this mapping, so keep both in step.
            if (type == "0") {
                replaceFragmentWithArgs(requireActivity(), HomeFragment(), true)
            } else if(type == "1") {
                replaceFragmentWithArgs(requireActivity(), SignUpFragment(), true)
            }else{
                replaceFragmentWithArgs(
                    requireActivity(),
                    PasswordFragment(),
                    true,
                    Pair("GSKRXN", mobile),
                    Pair("username", username)
                )
            }

        })

        // While loading, the whole window ignores touches through FLAG_NOT_TOUCHABLE. The false
        // branch must clear that flag, or the screen stays frozen. requireActivity() throws once
        // the fragment is detached, hence the try blocks.
        model.loadingState.observe(viewLifecycleOwner, {
            if (it) {
                progress_dialog.visibility = View.VISIBLE

                try {
                    requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                progress_dialog.visibility = View.GONE
                try {
                    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        })

        requireView().findViewById<ImageView>(R.id.back)!!.setOnClickListener {
            replaceFragment(requireActivity(), LoginFragment(), true)
        }

        requireView().findViewById<Button>(R.id.verify)!!.setOnClickListener {
            progress_dialog.visibility = View.VISIBLE
            // Verify is disabled while the request is in flight so a second tap cannot send a
            // duplicate. Both the result callback and the error observer turn it back on.
            requireView().verify!!.isEnabled = false
            RequestParams().apply {
                put("DOC", "CUSTOMER5")
                put("username", username)
                put("otp", pinView.value)


                // On "success" the next screen opens only when the user taps OK on the message
                // dialog. Any other status just shows the message and stays here.
                model.verifyCustomerOTP(this) {
                    if (it.getString("status") == "success") {
                        progress_dialog.visibility = View.GONE
                        requireView().verify!!.isEnabled = true
                        AppUtils.showDialog(requireActivity(),
                            it.getString("message"),
                            1.0f,
                            ContextCompat.getColor(requireActivity(), R.color.black),
                            "OK",
                            {
                                if (type == "0") {
                                    replaceFragmentWithArgs(requireActivity(), HomeFragment(), true)
                                } else if(type == "1") {
                                    replaceFragmentWithArgs(requireActivity(), SignUpFragment(), true)
                                }else{
                                    replaceFragmentWithArgs(
                                        requireActivity(),
                                        PasswordFragment(),
                                        true,
                                        Pair("GSKRXN", mobile),
                                        Pair("username", username)
                                    )
                                }
                            },
                            "",
                            {},
                            false)
                    } else {
                        progress_dialog.visibility = View.GONE
                        requireView().verify!!.isEnabled = true

                        AppUtils.showDialog(requireActivity(),
                            it.getString("message"),
                            1.0f,
                            ContextCompat.getColor(requireActivity(), R.color.black),
                            "OK",
                            {},
                            "",
                            {},
                            false)
                    }
                }
            }
        }

        requireView().findViewById<TextView>(R.id.resend)!!.setOnClickListener {
            progress_dialog.visibility = View.VISIBLE

            // Requests a new code with DOC "CUSTOMER2" for the same username.
            RequestParams().apply {
                put("DOC", "CUSTOMER2")
                put("username", username)

                model.sendOtp(this)
            }
        }

        pinView!!.setTextColor(Color.parseColor("#25233C"))
        pinView!!.textSize =
            resources.getDimension(R.dimen._12sp).toInt()

        // Starts with resend disabled, so a new code cannot be asked for until the 30 s timer
        // finishes.
        requireView().findViewById<TextView>(R.id.resend)!!.isEnabled = false
        resendTimer.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: LayoutHolderBindingBase =
            DataBindingUtil.inflate(inflater, R.layout.otp_verify, container, false)

        // The model must exist before onViewCreated, which observes it. ViewModelProvider(this)
        // scopes it to this fragment.
        model = ViewModelProvider(this).get(LoginModel::class.java)
        binding.updateViews()
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        return binding.root
    }

    override fun onDestroy() {
        // Cancels the countdown so its callbacks stop calling requireView() after the fragment is
        // destroyed.
        resendTimer.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
