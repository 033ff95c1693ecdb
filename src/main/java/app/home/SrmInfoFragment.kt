/*
 * Shows the user's assigned SRM contact. On view creation it starts a network load through
 * SrmDetailCoroutine and, in the same call, binds the SrmUser JSON cached in the session under
 * "srm_user". bindSrmUser switches between the contact card and a not-assigned layout depending on
 * whether the user is null, and attaches contact, WhatsApp and phone actions. Pull-to-refresh
 * reruns the same loadSrmUser path. ProfileViewModel3 supplies the session, the loading flag, and
 * the message and error LiveData that the observers show.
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
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.drarevio.user.R
import com.drarevio.user.model.SrmUser
import com.drarevio.user.view.MainActivity
import kotlinx.coroutines.launch
import app.binding.SrmInfoBaseBinding
import app.adapter.DialogClickListener
import app.clicks.ClickDispatcher
import app.ui.AppUtils
import app.ui.click.ClickRouter
import app.ui.helper
import app.ui.loadImageWithPlaceholder
import app.network.RequestParams

class SrmInfoFragment : Fragment() {
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Set in onCreateView before onViewCreated runs, so the observers and the session reads below
     * always find it assigned.
     */
    lateinit var model: ProfileViewModel3
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A missing or non-MainActivity host makes the cast throw. The exception is printed and
        // setup continues.
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("", "#25233C")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        model.errorAlert.observe(viewLifecycleOwner, DashboardObserver(this, 0))
        model.message.observe(viewLifecycleOwner, PushTagObserver(1))
        model.loading.observe(viewLifecycleOwner, DashboardObserver(this, 1))
        // Each swipe builds a fresh request and launches another fetch through loadSrmUser.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener(
                this::loadSrmUser
            )
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            requireActivity().onBackPressed()
        }


        // The fetch is launched first, and then the cached session copy is bound right away. The
        // cached user shows until the fetch callback, if invoked, rebinds with the result.
        loadSrmUser()

        val srmUserString = model.session.getString("srm_user")

        // Parses the stored string into an SrmUser. A null result selects the not-assigned layout.
        bindSrmUser(
            helper.fromJson(
                srmUserString,
                object : TypeToken<SrmUser>() {}.type,
            )
        )
    }

    /**
     * Both branches set all three views, so switching between a null and a non-null user leaves no
     * stale visibility.
     */
    fun bindSrmUser(user: SrmUser?) {

        if (user == null) {
            requireView().findViewById<ShapeableImageView>(R.id.image).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.srmInfoLay).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.notAssignSrmLay).visibility = View.VISIBLE

        } else {
            requireView().findViewById<ShapeableImageView>(R.id.image).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.srmInfoLay).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.notAssignSrmLay).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.phone).text = user.mobile
            requireView().findViewById<TextView>(R.id.name).text = user.name
            val imageView = requireView().findViewById<ShapeableImageView>(R.id.image)
            imageView.loadImageWithPlaceholder(
                user.profilephoto, R.drawable.srm_profile
            )

            // Listeners are replaced on every bind, so they always refer to the latest user.
            // addContact gets only the fragment. The WhatsApp and phone cards both get code 22 and
            // the user, but through two different listener classes.
            requireView().findViewById<TextView>(R.id.addContact)
                .setOnClickListener(
                    ClickRouter(
                        15, this
                    )
                )

            requireView().findViewById<MaterialCardView>(R.id.whatsAppLay).setOnClickListener(
                ClickDispatcher(22, this, user)
            )
            requireView().findViewById<MaterialCardView>(R.id.phoneLay).setOnClickListener(
                DialogClickListener(22, user, this)
            )


        }

    }

    /**
     * The uid comes from the session. loading is set to true before the launch, so the observer
     * sees it while the request is pending.
     */
    fun loadSrmUser() {
        val params = RequestParams()
        params.addProperty("uid", model.session.getString("user_id"))
        model.loading.value = true
        // viewModelScope outlives the fragment's view. The callback therefore checks view, because
        // bindSrmUser calls requireView, which throws once the view is gone.
        model.viewModelScope.launch {
            SrmDetailCoroutine(
                params, model, { user -> if (view != null) bindSrmUser(user) }).run()
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<SrmInfoBaseBinding>(
            inflater, R.layout.srm_info, container, false
        )
        // Scoped to this fragment, so the same model, with its session and LiveData, survives
        // configuration changes.
        model = ViewModelProvider(this)[ProfileViewModel3::class.java]
        model.also {
            binding.bind()
            binding.lifecycleOwner = this
            binding.executePendingBindings()


        }
        return binding.root
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {

        // A hide/show toggle skips onViewCreated, so the registration and the bottom-bar call are
        // repeated whenever the fragment becomes visible.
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
