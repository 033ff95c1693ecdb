/*
 * Shows a form for inviting or sharing with friends, switching its title, button text and input
 * section on the "type" argument. Invite types are read from an asset JSON file, and onViewCreated
 * preselects the third one and disables the type field. onCreateView must run first, since it
 * inflates the binding and creates the ProfileViewModel that onViewCreated observes. Clicks and
 * observer callbacks go to helper classes built with this fragment and a numeric code.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.ProfileEditBinding
import app.ui.AppUtils
import app.ui.BackgroundTextWatcher
import app.ui.click.ClickRouter
import app.ui.gson
import app.ui.readAssetText
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.reflect.TypeToken
import com.drarevio.user.R
import com.drarevio.user.model.InviteType
import com.drarevio.user.view.MainActivity

class InviteFragment : Fragment() {
    /**
     * Delegates to findCachedView, which returns null while the fragment has no view.
     */
    fun findViewCached(id: Int): View? = findCachedView(id)

    lateinit var binding: ProfileEditBinding
    lateinit var model: ProfileViewModel
    lateinit var type: String
    @JvmField var selectedType: InviteType? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Re-registers the fragment as current and hides the bottom bar each time it is shown again;
     * any failure, such as a host that is not MainActivity, is only logged.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            try {
                AppUtils.currentFragment = this
                (activity as MainActivity).hideBottomBar("", "#25233C")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Filled in onViewCreated from invite.json; onTabSelected reads index 2, so it needs at least
     * three entries.
     */
    val inviteTypes: ArrayList<InviteType> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("", "#25233C")

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A missing argument bundle or "type" key throws here.
        type = requireArguments().getString("type")!!

        val json = readAssetText("invite.json")
        // The anonymous TypeToken keeps the generic element type, so Gson builds InviteType
        // objects.
        val array: ArrayList<InviteType> = gson.fromJson(json, object : TypeToken<ArrayList<InviteType>>() {}.type)
        inviteTypes.addAll(array)

        // Error alerts and the loading flag share ListObserver, told apart by code 0 or 1.
        model.errorAlert.observe(viewLifecycleOwner, ListObserver(this, 0))
        model.message.observe(viewLifecycleOwner, PushTagObserver(DEFAULT_FLAG))
        model.loading.observe(viewLifecycleOwner, ListObserver(this, 1))


        val inputLay = view.findViewById<LinearLayout>(R.id.inputLay)
        val title = view.findViewById<TextView>(R.id.title)
        val save = view.findViewById<Button>(R.id.save)
        val etType = view.findViewById<TextInputEditText>(R.id.etType)
        val name = view.findViewById<TextInputEditText>(R.id.name)
        val mobile = view.findViewById<TextInputEditText>(R.id.mobile)
        val email = view.findViewById<TextInputEditText>(R.id.email)
        view.findViewById<ImageView>(R.id.back).setOnClickListener(InviteClickListener(this, 0))
        // Any other type value keeps the layout's own title, button text and input visibility.
        if (type == "invite"){
            inputLay.visibility = View.VISIBLE
            title.text = "Invite Friends"
            save.text = "Send Invite"
        }
        else if(type == "share"){
            inputLay.visibility = View.GONE
            title.text = "Share Friends"
            save.text = "Share"
        }

        etType.setOnClickListener(ClickRouter(12, this))
        etType.addTextChangedListener(BackgroundTextWatcher(etType))
        name.addTextChangedListener(BackgroundTextWatcher(name))
        mobile.addTextChangedListener(BackgroundTextWatcher(mobile))
        email.addTextChangedListener(BackgroundTextWatcher(email))

        // Runs after the watchers are attached, so setting the type text passes through its
        // BackgroundTextWatcher.
        onTabSelected()

        save.setOnClickListener(InviteClickListener(this, 1))
    }

    // Preselects the third invite type and locks the type field
    fun onTabSelected() {
        // Throws IndexOutOfBoundsException when fewer than three types were loaded.
        selectedType = inviteTypes[2]
        requireView().findViewById<TextInputEditText>(R.id.etType).setText(selectedType?.name)
        requireView().findViewById<TextView>(R.id.typeDesc).text = selectedType?.des
        requireView().findViewById<TextInputEditText>(R.id.etType).isEnabled = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.invite, container, false)
        // Scoped to this fragment, so the model is not shared with the activity or other
        // fragments.
        model = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun findCachedView(id: Int): View? = view?.findViewById(id)

}
