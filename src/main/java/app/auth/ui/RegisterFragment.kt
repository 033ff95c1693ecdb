/*
 * Drives the name-entry step of registration. It reads the required utm_source, username and type
 * arguments and observes a fragment-scoped LoginModel, sending errors and loading flags to
 * ErrorAndLoadingObserver with kinds 0 and 1. Any message switches the title to OTP Verification
 * and reveals splitLayout. Save clicks go to ClickRouter kind 18, and the name field gets three
 * watchers, the last of which keeps Save enabled. Because model is lateinit and assigned there,
 * onCreateView must run first.
 */
package app.auth.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil.inflate
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import com.drarevio.user.R
import com.drarevio.user.view.MainActivity
import app.binding.SimpleBaseBinding
import app.ui.AppUtils
import app.ui.BackgroundTextWatcher
import app.ui.click.ClickRouter
import app.network.RequestParams

class RegisterFragment : Fragment() {
    lateinit var model: LoginModel
    /**
     * Both are filled from the arguments in onViewCreated; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var utm_source: String
    lateinit var type: String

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
        // Any failure in this block, such as a host that is not MainActivity, is only printed, so
        // the argument reads and listeners below still run.
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar(
                title = "Login",
                statusBarColor = "#EFEFEF"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // These reads sit outside the try. requireArguments() throws IllegalStateException when no
        // bundle was set, and !! throws when a key is missing, so the fragment must be created
        // with all three strings.
        utm_source = requireArguments().getString("utm_source")!!
        // The username value is discarded, yet the !! still makes the key mandatory.
        requireArguments().getString("username")!!
        type = requireArguments().getString("type")!!

        model.errorState.observe(viewLifecycleOwner) {
            ErrorAndLoadingObserver(this, 0).onChanged(it)
        }

        // Fires for any posted message whatever its text, retitling the screen and showing
        // splitLayout; ?.apply skips the visibility change when the layout has no splitLayout
        // view.
        model.messageState.observe(viewLifecycleOwner) {
            try {
                AppUtils.currentFragment = this
                (requireActivity() as MainActivity).hideBottomBar(
                    title = "OTP Verification",
                    statusBarColor = "#EFEFEF"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            view.findViewById<FrameLayout>(R.id.splitLayout)?.apply {
                visibility = View.VISIBLE
            }
        }

        model.loadingState.observe(viewLifecycleOwner) {
            ErrorAndLoadingObserver(this, 1).onChanged(it)
        }

        view.findViewById<Button>(R.id.save).setOnClickListener {
            val params = RequestParams().apply {
                addProperty("mobile", view.findViewById<TextInputEditText>(R.id.mobile).text.toString())
                addProperty("name", view.findViewById<TextInputEditText>(R.id.name).text.toString())
                addProperty("utm_source", utm_source)
                addProperty("type", type)
            }

            model.registercustomer(params) { data ->
                try {
                    AppUtils.currentFragment = this
                    (requireActivity() as MainActivity).hideBottomBar(
                        title = getString(R.string.create_name),
                        statusBarColor = "#EFEFEF"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Save goes through ClickRouter kind 18 instead: it sends the verified username from the
        // arguments with the typed name (an empty name shows edt_error) and signs the customer in
        // through LoginResponseHandler.
        view.findViewById<Button>(R.id.save).setOnClickListener(ClickRouter(18, this))

        // Here mobile holds the R.id.name field. Its watchers are called in the order added:
        // BackgroundTextWatcher, SaveButtonWatcher, then the anonymous watcher below.
        val mobile = view.findViewById<TextInputEditText>(R.id.name)
        mobile.addTextChangedListener(BackgroundTextWatcher(mobile))
        mobile.addTextChangedListener(SaveButtonWatcher(this))


        view.findViewById<TextInputEditText>(R.id.name).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()

                // Save stays enabled for any name; ClickRouter kind 18 flags an empty one.
                view.findViewById<Button>(R.id.save)
                    .isEnabled = true

                // isEnabled was just set to true, so on every keystroke this resolves to #0746A6.
                view.findViewById<Button>(R.id.save)
                    .setBackgroundColor(
                        if (view.findViewById<Button>(R.id.save).isEnabled)
                            Color.parseColor("#0746A6")
                        else
                            Color.parseColor("#4D5A73")
                    )
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates R.layout.create_name into SimpleBaseBinding without attaching it to container.
        val binding: SimpleBaseBinding = inflate(inflater, R.layout.create_name, container, false)
        // Scoped to this fragment, so this LoginModel is separate from the one LoginFragment
        // holds.
        model = ViewModelProvider(this).get(LoginModel::class.java)

        binding.applyBindings()

        binding.setLifecycleOwner(this)
        // Flushes the bindings so the root is ready when it is returned.
        binding.executePendingBindings()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns null before the view exists or after onDestroyView.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        const val DEFAULT_ARG = 0
    }
}
