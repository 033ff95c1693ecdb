/*
 * Shows the signed-in user's profile in a form and wires its save, back and shop-ID actions.
 * onCreateView inflates the layout and creates ProfileViewModel. onViewCreated then observes the
 * model's alert, message and loading LiveData, fills the fields from model.userData, attaches
 * click and text listeners, and last asks the model to fetch the profile. Both onViewCreated and
 * onHiddenChanged store this fragment in AppUtils.currentFragment and hide the activity's bottom
 * bar, so that setup runs both for a new view and for a hidden fragment shown again.
 */
package app.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.ShopFormBindingBase
import app.ids.ResourceIds
import app.ui.AppUtils
import app.ui.BackgroundTextWatcher
import app.ui.click.ClickRouter
import com.google.android.material.textfield.TextInputEditText
import com.drarevio.user.R
import com.drarevio.user.view.MainActivity

class AccountInfoFragment : Fragment() {

    /**
     * These lookups return null while no view exists, before onCreateView returns or after the
     * view is destroyed, and search the hierarchy on every call.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)
    fun findViewByIdCached(id: Int): View? = view?.findViewById(id)
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    companion object {
        private const val defaultPosition = 0
    }

    /**
     * Assigned in onCreateView, so onViewCreated and populateFields depend on onCreateView having
     * run first.
     */
    lateinit var model: ProfileViewModel

    /**
     * Copies each userData property into its matching field. requireView() throws if there is no
     * view, so this may only run while the view exists.
     */
    fun populateFields() {
        val user = model.userData
        requireView().apply {
            findViewById<TextInputEditText>(ResourceIds.name).setText(user.fullname)
            findViewById<TextInputEditText>(ResourceIds.email).setText(user.email)
            findViewById<TextInputEditText>(ResourceIds.mobile).setText(user.mobile)
            findViewById<TextInputEditText>(ResourceIds.address).setText(user.address)
            findViewById<TextInputEditText>(ResourceIds.landmark).setText(user.landmark)
            findViewById<TextInputEditText>(ResourceIds.city).setText(user.city)
            findViewById<TextInputEditText>(ResourceIds.pincode).setText(user.pincode)
            findViewById<TextInputEditText>(ResourceIds.district).setText(user.district)
            findViewById<TextInputEditText>(ResourceIds.state).setText(user.state)
            findViewById<TextInputEditText>(ResourceIds.shopId).setText(user.shopid)

            // Name and mobile are shown dimmed
            findViewById<TextInputEditText>(ResourceIds.name).setTextColor(Color.parseColor("#8025233C"))
            findViewById<TextInputEditText>(ResourceIds.mobile).setTextColor(Color.parseColor("#8025233C"))

            // With no shop ID, the field stays editable with an optional hint and a visible update
            // button. Once an ID is stored, the field is locked and dimmed like name and mobile,
            // and the button is set to GONE.
            if (user.shopid.isEmpty()) {
                findViewById<Button>(ResourceIds.updateShopId).visibility = View.VISIBLE
                findViewById<TextInputEditText>(ResourceIds.shopId).isEnabled = true
                findViewById<TextInputEditText>(ResourceIds.shopId).hint = "Shop ID (Optional)"
            } else {
                findViewById<TextInputEditText>(ResourceIds.shopId).setTextColor(
                    Color.parseColor("#8025233C")
                )
                findViewById<Button>(ResourceIds.updateShopId).visibility = View.GONE
                findViewById<TextInputEditText>(ResourceIds.shopId).isEnabled = false
            }
        }
    }


    /**
     * Only the change to visible re-registers the fragment, because a fragment revealed by a show
     * transaction does not get a new onViewCreated.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // A failed cast, such as when the host is not a MainActivity, is printed rather than
            // crashing.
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
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("", "#25233C")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Scoping to viewLifecycleOwner removes these observers when the view is destroyed.
        // AlertObserver serves both errorAlert and loading, told apart only by its integer
        // argument.
        model.errorAlert.observe(viewLifecycleOwner, AlertObserver(
            this, 0
        ))
        model.message.observe(viewLifecycleOwner, PushTagObserver(
            26
        ))
        model.loading.observe(viewLifecycleOwner, AlertObserver(
            this, 1
        ))

        // The fields are filled before the watchers below are attached, so setting this text does
        // not trigger them.
        populateFields()

        requireView().apply {
            findViewById<ImageView>(ResourceIds.back).setOnClickListener(
                ShopIdClickListener(
                this@AccountInfoFragment, 0
            ))

            // The pincode field also gets a BackgroundTextWatcher below, and both watchers fire on
            // each edit in the order they were added.
            findViewById<TextInputEditText>(ResourceIds.pincode).addTextChangedListener(PincodeWatcher(this@AccountInfoFragment))

            findViewById<Button>(ResourceIds.save).setOnClickListener(ClickRouter(5, this@AccountInfoFragment))

            findViewById<Button>(ResourceIds.updateShopId).setOnClickListener(ShopIdClickListener(
                this@AccountInfoFragment, 1
            ))


            findViewById<TextInputEditText>(ResourceIds.name)
                .addTextChangedListener(BackgroundTextWatcher(findViewById<TextInputEditText>(ResourceIds.name)))

            findViewById<TextInputEditText>(ResourceIds.email)
                .addTextChangedListener(BackgroundTextWatcher(findViewById<TextInputEditText>(ResourceIds.email)))

            findViewById<TextInputEditText>(ResourceIds.mobile)
                .addTextChangedListener(BackgroundTextWatcher(findViewById<TextInputEditText>(ResourceIds.mobile)))

            findViewById<TextInputEditText>(ResourceIds.address)
                .addTextChangedListener(BackgroundTextWatcher(findViewById<TextInputEditText>(ResourceIds.address)))

            findViewById<TextInputEditText>(ResourceIds.landmark)
                .addTextChangedListener(BackgroundTextWatcher(findViewById<TextInputEditText>(ResourceIds.landmark)))

            findViewById<TextInputEditText>(ResourceIds.pincode)
                .addTextChangedListener(BackgroundTextWatcher(findViewById<TextInputEditText>(ResourceIds.pincode)))

            findViewById<TextInputEditText>(ResourceIds.district)
                .addTextChangedListener(BackgroundTextWatcher(findViewById<TextInputEditText>(ResourceIds.district)))

            findViewById<TextInputEditText>(ResourceIds.state)
                .addTextChangedListener(BackgroundTextWatcher(findViewById<TextInputEditText>(ResourceIds.state)))
        }

        // This runs after the form already shows the stored data, and UserResultAction for this
        // fragment handles the result.
        model.fetchUserProfile { UserResultAction(this).invoke(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ShopFormBindingBase = DataBindingUtil.inflate(inflater,
            R.layout.account_info, container, false)

        model = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.updateViews()
        binding.lifecycleOwner = this;
        binding.executePendingBindings();
        return binding.root
    }

}
