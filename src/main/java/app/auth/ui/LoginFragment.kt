/*
 * Drives the mobile-number login screen. onCreateView inflates the login layout through data
 * binding and fetches a LoginModel scoped to this fragment. onViewCreated then feeds the model's
 * error and loading LiveData to SecondaryObserver, adds text watchers to the mobile and password
 * fields and sends login button clicks to ClickRouter kind 19. Because model is lateinit,
 * onCreateView must run before onViewCreated reads it. Observers are tied to viewLifecycleOwner,
 * so they stop when the view is destroyed while the model lives on.
 */
package app.auth.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil.inflate
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.drarevio.user.R
import com.drarevio.user.view.MainActivity
import app.binding.LoginBaseBinding
import app.ui.AppUtils
import app.ui.BackgroundTextWatcher
import app.ui.click.ClickRouter

class LoginFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var model: LoginModel


    /**
     * Runs when a show/hide transaction reveals this fragment again, so it registers itself as
     * AppUtils.currentFragment once more and restores the bar title and status bar colour that
     * onViewCreated set on first display.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            try {
                AppUtils.currentFragment = this
                (activity as MainActivity).hideBottomBar(
                    title = "Login",
                    statusBarColor = "#EFEFEF"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A failed cast, for instance when the host is not MainActivity or activity is null, is
        // only printed, so the observers and watchers below are still set up.
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar(
                title = "Login",
                statusBarColor = "#EFEFEF"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Error alerts and loading flags from LoginModel reach SecondaryObserver with kinds 0 and
        // 1 respectively, and each emission builds a new observer instance.
        model.errorState.observe(viewLifecycleOwner) {
            SecondaryObserver(this, 0).onChanged(it)
        }

        model.messageState.observe(viewLifecycleOwner) {
        }

        model.loadingState.observe(viewLifecycleOwner) {
            SecondaryObserver(this, 1).onChanged(it)
        }

        // The password row, forgot-password link, check icon and login button all start hidden,
        // leaving the mobile field as the first step.
        view.findViewById<TextView>(R.id.forgotPassword).visibility = View.GONE
        view.findViewById<ImageView>(R.id.check).visibility = View.GONE
        view.findViewById<Button>(R.id.loginButton).visibility = View.GONE
        view.findViewById<FrameLayout>(R.id.passwordLay).visibility = View.GONE

        // Here mobile holds the R.id.password field, while username below holds R.id.mobile.
        val mobile = view.findViewById<TextInputEditText>(R.id.password)
        mobile.addTextChangedListener(BackgroundTextWatcher(mobile))

        val username = view.findViewById<TextInputEditText>(R.id.mobile)
        username.addTextChangedListener(BackgroundTextWatcher(username))
        // Shows the check and the login button ("Next") for a valid mobile number, hides them otherwise.
        username.addTextChangedListener(MobileTextWatcher(this))

        // Registered after the two watchers above, so TextView calls it after them on each edit.
        // Enabling needs exactly 10 digits: "9876543210" enables the button and paints it #0746A6,
        // while "98765" or "98765a4321" disables it and paints it #4D5A73.
        view.findViewById<TextInputEditText>(R.id.mobile).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()

                view.findViewById<Button>(R.id.loginButton)
                    .isEnabled = text.length == 10 && text.all { it.isDigit() }

                view.findViewById<Button>(R.id.loginButton)
                    .setBackgroundColor(
                        if (view.findViewById<Button>(R.id.loginButton).isEnabled)
                            Color.parseColor("#0746A6")
                        else
                            Color.parseColor("#4D5A73")
                    )
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        view.findViewById<Button>(R.id.loginButton).setOnClickListener {
            // Each click builds a fresh ClickRouter with kind 19 and this fragment and forwards
            // the clicked view to it.
            ClickRouter(19, this).onClick(it)
        }

        // One flag shared across taps of the eye icon. While it is true, the next tap shows the
        // text in plain form and switches to the hide icon. While it is false, the next tap masks
        // the text again and restores the carbon_view icon.
        val isVisible = booleanArrayOf(true)

        val editText = view.findViewById<TextInputEditText>(R.id.password)
        val viewPass = view.findViewById<ImageView>(R.id.viewPassword)

        viewPass.setOnClickListener {

            // for changing icon of edit text
            if (isVisible[0]) {

                // setting edittext transformation to none
                // to make text visible instead of hide

                editText
                    .transformationMethod = HideReturnsTransformationMethod
                    .getInstance()

                // changed the icon
                viewPass
                    .setImageResource(R.drawable.clarity_eye_hide_line)

                // reversing the boolean value
                isVisible[0] = false
            } else {
                editText
                    .transformationMethod = PasswordTransformationMethod
                    .getInstance()

                // changed the icon
                viewPass
                    .setImageResource(R.drawable.carbon_view)

                // reversing the boolean value
                isVisible[0] = true
            }

            // making cursor visible at the end of text
            editText.setSelection(editText.length())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates R.layout.login into LoginBaseBinding without attaching it to container; the
        // fragment manager attaches the returned root.
        val binding: LoginBaseBinding = inflate(inflater, R.layout.login, container, false)
        // ViewModelProvider(this) scopes the LoginModel to this fragment, so it survives
        // configuration changes but is a separate instance from the one RegisterFragment gets.
        model = ViewModelProvider(this).get(LoginModel::class.java)
        binding.setModel()
        binding.setLifecycleOwner(this)
        // Applies pending bindings now so the root is populated before it is returned.
        binding.executePendingBindings()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns null before onCreateView has produced a view or after that view is destroyed.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        const val DEFAULT_ARG = 0
    }
}
