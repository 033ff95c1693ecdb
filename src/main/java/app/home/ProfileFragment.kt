/*
 * Builds the profile screen. onCreateView inflates the data-bound layout and gets a
 * ProfileViewModel scoped to this fragment. onViewCreated then subscribes to the model's
 * errorAlert, message and loading LiveData, attaches a listener to each menu row, and fills in the
 * name, contact and photo from model.userData. Each row gets a MenuClickListener or an
 * OptionClickListener built with this fragment and an integer, so the class and the number are all
 * that tell one row's listener from another's.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.imageview.ShapeableImageView
import com.drarevio.user.R
import com.drarevio.user.view.MainActivity
import app.binding.ListBaseBinding
import app.ui.AppUtils
import app.ui.loadImageWithPlaceholder
import com.canhub.cropper.CropImageContract

class ProfileFragment : Fragment() {
    /**
     * Returns null before the view exists, after it is destroyed, or when no child has this id.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so the observers and bindUserInfo
     * always see it set.
     */
    lateinit var model: ProfileViewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The cast throws if the fragment is detached or hosted outside MainActivity. The
        // exception is only printed, and the rest of the setup still runs.
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("", "#25233C")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Observers use viewLifecycleOwner, so they are removed with the view and not stacked
        // again when the view is recreated.
        model.errorAlert.observe(viewLifecycleOwner, AvatarUploadHandler(this, 0))
        model.message.observe(viewLifecycleOwner, PushTagObserver(2))
        model.loading.observe(viewLifecycleOwner, AvatarUploadHandler(this, 1))

        requireView().findViewById<LinearLayout>(R.id.logout).setOnClickListener(
            MenuClickListener(this, 4)
        )

        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(
            OptionClickListener(this, 4)
        )


        requireView().findViewById<LinearLayout>(R.id.share).setOnClickListener(
            MenuClickListener(this, 5)
        )

        requireView().findViewById<LinearLayout>(R.id.invite).setOnClickListener(
            OptionClickListener(this, 5)
        )

        requireView().findViewById<LinearLayout>(R.id.account).setOnClickListener(
            MenuClickListener(this, 6)
        )

        requireView().findViewById<LinearLayout>(R.id.feedback).setOnClickListener(
            OptionClickListener(this, 6)
        )

        requireView().findViewById<LinearLayout>(R.id.docCheckList).setOnClickListener(
            MenuClickListener(this, 7)

        )

        requireView().findViewById<LinearLayout>(R.id.wishlist).setOnClickListener(
            MenuClickListener(this, 0)
        )

        requireView().findViewById<LinearLayout>(R.id.offers).setOnClickListener(
            OptionClickListener(this, 0)
        )

        requireView().findViewById<LinearLayout>(R.id.busiDocument).setOnClickListener(
            MenuClickListener(this, 1)
        )

        requireView().findViewById<LinearLayout>(R.id.support).setOnClickListener(
            OptionClickListener(this, 1)

        )

        requireView().findViewById<LinearLayout>(R.id.termsCondition).setOnClickListener(
            MenuClickListener(this, 2)
        )
        requireView().findViewById<LinearLayout>(R.id.refundPolicy).setOnClickListener(
            OptionClickListener(this, 2)
        )

        requireView().findViewById<LinearLayout>(R.id.privacyPolicy).setOnClickListener(
            MenuClickListener(this, 3)
        )

        requireView().findViewById<ShapeableImageView>(R.id.image).setOnClickListener(
            OptionClickListener(this, 3)

        )

        bindUserInfo()

    }

    /**
     * registerForActivityResult must run before the fragment is created, and a field initialiser
     * meets that rule. The crop result goes to AvatarUploadHandler with index 2; the same class
     * observes errorAlert with 0 and loading with 1.
     */
    @JvmField val permissionLauncher = this.registerForActivityResult(
        CropImageContract(), AvatarUploadHandler(this, 2)
    )

    fun bindUserInfo() {
        val user = model.userData

        requireView().findViewById<TextView>(R.id.name).text = user.fullname
        // When the user has no email, the mobile number is shown in this row instead.
        requireView().findViewById<TextView>(R.id.email).text =
            if (user.email.isEmpty()) user.mobile else user.email
        val imageView = requireView().findViewById<ShapeableImageView>(R.id.image)
        imageView.loadImageWithPlaceholder(
            user.profilephoto, R.drawable.logo
        )


    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<ListBaseBinding>(
            inflater, R.layout.profile, container, false
        )
        // ViewModelProvider(this) keeps the model across configuration changes of this fragment
        // only, so other fragments get their own instances.
        model = ViewModelProvider(this)[ProfileViewModel::class.java]
        // The also block ignores its receiver. executePendingBindings applies the bindings at
        // once, before the root is handed back.
        model.also {
            binding.setHandler()
            binding.lifecycleOwner = this
            binding.executePendingBindings()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {

        // Showing a hidden fragment does not rerun onViewCreated, so the current-fragment
        // registration and the bottom-bar call are repeated here each time it becomes visible.
        if (!hidden) {
            try {
                AppUtils.currentFragment = this
                (activity as MainActivity).hideBottomBar("", "#25233C")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val NO_RES = 0
    }
}
