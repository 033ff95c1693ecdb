package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.ProfileEditBinding
import app.ui.AppUtils
import app.ui.BackgroundTextWatcher
import app.ui.click.ClickRouter
import app.ui.gson
import app.ui.readAssetText
import com.google.gson.reflect.TypeToken
import com.drarevio.user.R
import com.drarevio.user.model.InviteType
import com.drarevio.user.view.MainActivity

class InviteFragment : Fragment() {
    lateinit var binding: ProfileEditBinding
    lateinit var model: ProfileViewModel
    private lateinit var type: String
    private var selectedType: InviteType? = null

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Show/hide transactions don't rerun onViewCreated, so becoming visible again must redo the
     * current-fragment and bottom-bar setup here.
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

    private val inviteTypes: ArrayList<InviteType> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("", "#25233C")

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The "type" argument is required; a missing one throws here.
        type = requireArguments().getString("type")!!

        val json = readAssetText("invite.json")
        val array: ArrayList<InviteType> = gson.fromJson(json, object : TypeToken<ArrayList<InviteType>>() {}.type)
        // Appended without clearing, so each recreated view adds another copy of the list; index 2
        // still falls in the first copy.
        inviteTypes.addAll(array)

        // Bound to the view lifecycle, so these observers are removed when the view is destroyed.
        model.errorAlert.observe(viewLifecycleOwner, ErrorAlertObserver(this))
        model.message.observe(viewLifecycleOwner, MessageObserver(DEFAULT_FLAG))
        model.loading.observe(viewLifecycleOwner, LoadingObserver(this))


        binding.back.setOnClickListener(InviteClickListener(this, 0))
        // Any other type keeps the layout's default visibility and texts.
        if (type == "invite"){
            binding.inputLay.visibility = View.VISIBLE
            binding.title.text = "Invite Friends"
            binding.save.text = "Send Invite"
        }
        else if(type == "share"){
            binding.inputLay.visibility = View.GONE
            binding.title.text = "Share Friends"
            binding.save.text = "Share"
        }

        binding.etType.setOnClickListener(ClickRouter(12, this))
        binding.etType.addTextChangedListener(BackgroundTextWatcher(binding.etType))
        binding.name.addTextChangedListener(BackgroundTextWatcher(binding.name))
        binding.mobile.addTextChangedListener(BackgroundTextWatcher(binding.mobile))
        binding.email.addTextChangedListener(BackgroundTextWatcher(binding.email))

        onTabSelected()

        binding.save.setOnClickListener(InviteClickListener(this, 1))
    }

    // Preselects the third invite type and locks the type field
    fun onTabSelected() {
        // invite.json must hold at least three entries, otherwise this index throws.
        selectedType = inviteTypes[2]
        binding.etType.setText(selectedType?.name)
        binding.typeDesc.text = selectedType?.des
        binding.etType.isEnabled = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.invite, container, false)
        // Scoped to this fragment and created here because onViewCreated uses model straight away.
        model = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.model = model
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
