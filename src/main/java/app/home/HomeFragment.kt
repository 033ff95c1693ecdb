/*
 * Runs the home screen. onCreateView creates the HomeModel and binds it to the layout.
 * onViewCreated then wires observers, click handlers, the offer slider and the cached dashboard
 * counts. onResume refetches the profile, offer images and counts. Each request runs as a
 * coroutine in the model's viewModelScope with a "uid" taken from the session's "user_id". Results
 * come back through the model's LiveData or through callbacks that write into the views. Slider
 * auto-scroll is stopped in onPause and when the fragment is hidden, and restarted in onResume.
 */
package app.home

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.adapter.MultiTypeAdapter
import app.binding.HomeBaseBinding
import app.ui.AppUtils
import app.ui.createLoadingDialog
import app.ui.gson
import app.ui.isValidEmail
import app.ui.isValidMobile
import app.ui.loadImageWithPlaceholder
import app.ui.showShortToast
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.google.firebase.analytics.FirebaseAnalytics
import com.drarevio.user.R
import com.drarevio.user.model.DashCount
import com.drarevio.user.model.HomeItem
import com.drarevio.user.model.OfferItem
import com.drarevio.user.slider.SliderViewPager
import com.drarevio.user.view.MainActivity
import com.drarevio.user.view.WebActivity
import com.drarevio.user.view.home.HomeModel
import com.pushwoosh.Pushwoosh
import com.pushwoosh.tags.TagsBundle
import kotlinx.coroutines.launch
import app.network.RequestParams
import app.network.put

class HomeFragment : Fragment() {

    /**
     * Assigned in onCreateView. Every other member reads it, so none of them may run before the
     * view has been created.
     */
    lateinit var model: HomeModel

    /**
     * Called when a transaction hides or shows this fragment without removing it. Showing it
     * reloads the user from the session, because another screen may have changed the profile.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            // Fragment is now hidden, stop slider timer
            val viewPager = requireView().findViewById<SliderViewPager>(R.id.viewPager)
            // Both the flag and any queued message with what 0 on scrollHandler are cleared, so
            // the pager stays still while it is not visible.
            viewPager.isAutoScroll = false
            viewPager.scrollHandler.removeMessages(0)
        } else {
            // Fragment is shown
            loadUser()
        }
    }

    override fun onPause() {
        super.onPause()
        // App goes to background, stop slider
        val viewPager = requireView().findViewById<SliderViewPager>(R.id.viewPager)
        viewPager.isAutoScroll = false
        viewPager.scrollHandler.removeMessages(0)
    }

    /**
     * Each resume starts the profile, offer and count requests as separate coroutines on the same
     * model, so the order in which they finish is not fixed.
     */
    override fun onResume() {
        super.onResume()
        // App comes to foreground
        val userParams = RequestParams()
        userParams.put("uid", model.session.getString("user_id"))
        model.viewModelScope.launch {
            UserProfileJob(userParams, model, UserSaveHandler(this@HomeFragment)).run()
        }
        val offerParams = RequestParams()
        offerParams.put("uid", model.session.getString("user_id"))
        model.viewModelScope.launch {
            OfferImageJob(offerParams, model).run()
        }
        loadDashCount()

        // Resume slider
        requireView().findViewById<SliderViewPager>(R.id.viewPager).startAutoScroll()
    }

    /**
     * Runs after onCreateView, so model is already set. Observers use viewLifecycleOwner, so they
     * are dropped when the view is destroyed, even if the fragment itself lives on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadUser()

        model.errorAlert.observe(viewLifecycleOwner, RefreshStatusObserver(this, 0))

        model.messageData.observe(viewLifecycleOwner) {
            showShortToast(it)
        }

        // The pull-to-refresh spinner follows the flag, so each loader must set false when it
        // finishes.
        model.loadingState.observe(viewLifecycleOwner, RefreshStatusObserver(this, 1))

        // A pull refresh reloads only the dashboard counts, not the user or the offers.
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            loadDashCount()
        }

        view.findViewById<ShapeableImageView>(R.id.sliderImage).visibility = View.GONE

        // "#" marks an offer whose click does nothing; an offer with no link opens its product page
        // or offer detail (OfferClickHandler2), and a web link is loaded as a "url" page.
        model.offerData.listener = { offer ->
            val it = (offer as OfferItem).url
            if (it.isEmpty()) OfferClickHandler2(this).invoke(offer)
            else if (it != "#") {
                // Link kinds are checked in this order: WhatsApp send link, email, phone number,
                // then http or https URL. The first match sets the "type" and "url" extras that
                // WebActivity reads.
                val intent = Intent(requireContext(), WebActivity::class.java)
                if (it.contains("https://api.whatsapp.com/send/")) {
                    val link = it.replace("https://api.whatsapp.com/send/", "")
                    val encodedLink = link.replace("?", "%3f").replace("&", "%26")
                    intent.putExtra("type", "whatsapp")
                    intent.putExtra("url", "whatsapp://send/$encodedLink")
                } else if (it.isValidEmail()) {
                    intent.putExtra("type", "mail")
                    intent.putExtra("url", "mailto:$it")
                } else if (it.isValidMobile()) {
                    intent.putExtra("type", "dialer")
                    intent.putExtra("url", "tel:$it")
                } else if (it.startsWith("http://") || it.startsWith("https://")) {
                    intent.putExtra("type", "url")
                    intent.putExtra("url", it)
                }
                startActivity(intent)
            }
        }

        view.findViewById<FrameLayout>(R.id.recentOrderClick).setOnClickListener(HomeClickListener(this, 0))

        view.findViewById<FrameLayout>(R.id.recentTicketClick).setOnClickListener(SupportClickListener(this, 0))

        view.findViewById<ShapeableImageView>(R.id.userImage).setOnClickListener(HomeClickListener(this, 1))
        view.findViewById<LinearLayout>(R.id.userNameLay).setOnClickListener(SupportClickListener(this, 1))

        view.findViewById<ShapeableImageView>(R.id.srmImage).setOnClickListener(HomeClickListener(this, 2))

        // The slider pages through model.offerData, the same adapter whose listener is set above.
        // Auto-scroll is started here before the interval is set, and onResume starts it again.
        view.findViewById<SliderViewPager>(R.id.viewPager).apply {
            pageMargin = this@HomeFragment.resources.getDimensionPixelOffset(R.dimen._10sp)
            adapter = model.offerData
            startAutoScroll()
            setInterval(3000L)
            setCycle(true)  // Enable circular scrolling
            setStopScrollWhenTouch(true)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }

        view.findViewById<MaterialCardView>(R.id.freeRegClick).visibility = View.GONE

        // Show the last cached dashboard counts until fresh ones arrive
        model.session.getString("dash_count")!!.let { json ->
            if (json.isNotEmpty()) {
                // The TypeToken tells Gson the target type. The result is cast to a nullable type
                // because fromJson returns null for JSON text such as "null".
                val type = object : TypeToken<DashCount>() {}.type
                val dashCount = gson.fromJson<DashCount>(json, type) as DashCount?
                if (dashCount != null) {
                    showDashCount(dashCount)
                }
            }
        }

        view.findViewById<MaterialCardView>(R.id.docCheckList).setOnClickListener(SupportClickListener(this, 2))

        // These five adapters share the routing in setAdapterClickListener. The four adapters
        // below each get their own handler instead.
        setAdapterClickListener(model.recentAdapter)
        setAdapterClickListener(model.graphicDesignAdapter)
        setAdapterClickListener(model.localMarketingAdapter)
        setAdapterClickListener(model.webAppDevAdapter)
        setAdapterClickListener(model.sellerSetupAdapter)


        (requireActivity() as MainActivity).getAppVersion()

        model.rechargeBillsAdapter.itemClickListener = HomeItemClickHandler3(this)
        model.accountOpenAdapter.itemClickListener = HomeItemClickHandler2(this)
        model.loanAdapter.itemClickListener = HomeItemClickHandler2(this)
        model.insuranceAdapter.itemClickListener = HomeItemNavigator(this)

        // Recent products are fetched once per view creation. Profile and offers, by contrast, are
        // refetched by onResume on every resume.
        val productParams = RequestParams()
        productParams.put("uid", model.session.getString("user_id"))
        model.viewModelScope.launch {
            RecentProductsJob(productParams, model, HomeResultHandler(this@HomeFragment)).run()
        }

        val activity = (requireActivity() as MainActivity)
        val notificationManager = NotificationManagerCompat.from(activity)
        // This check repeats each time the view is created. The dialog cannot be cancelled by back
        // or an outside touch, only through its close icon.
        if (!notificationManager.areNotificationsEnabled()) {
            val dialog = activity.createLoadingDialog(R.layout.noti_alert).apply {
                setCancelable(false)
            }

            val btn = dialog.findViewById<Button>(R.id.allow)
            val close = dialog.findViewById<ImageView>(R.id.close)

            close.setOnClickListener {
                dialog.dismiss()
            }

            btn.setOnClickListener {
                // From Android 13 (TIRAMISU) the runtime POST_NOTIFICATIONS permission is
                // requested with request code 1. Older versions have no such permission, so the
                // app's notification settings screen is opened instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
                } else {
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                        putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                    }
                    activity.startActivity(intent)
                }
            }

            dialog.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            DataBindingUtil.inflate<HomeBaseBinding>(inflater, R.layout.home, container, false)

        // ViewModelProvider(this) scopes HomeModel to this fragment, so the same instance and its
        // loaded data outlive a destroyed and recreated view.
        model = ViewModelProvider(this)[HomeModel::class.java]
        binding.apply {
            bindViewModel(this@HomeFragment.model)
            executePendingBindings()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sets loadingState to true, then fetches the counts. On status 0 the data is cached as JSON
     * under "dash_count", which onViewCreated reads back on the next start, and is then shown.
     * Other statuses leave the views and the cache unchanged.
     */
    fun loadDashCount() {
        model.loadingState.value = true
        val params = RequestParams()
        params.put("uid", model.session.getString("user_id"))
        model.viewModelScope.launch {
            DashboardCountCoroutine(params, model) {
                if (it.status == 0) {
                    val json = gson.toJson(it.data)
                    model.session.put("dash_count", json)
                    showDashCount(it.data)
                }
            }()
        }
    }

    /**
     * The item's id travels in the "url" extra, with type "api", and its name becomes the page
     * title.
     */
    fun openItemPage(data: HomeItem) {
        val intent = Intent(requireContext(), WebActivity::class.java)
        intent.putExtra("type", "api")
        intent.putExtra("url", data.id)
        intent.putExtra("title", data.name)
        startActivity(intent)
    }

    /**
     * An id of "" opens ComingSoonFragment and an id of "0" opens AccountServicesFragment. Any
     * other id, for example "42", opens ProductInfoFragment with the whole item passed under
     * "data".
     */
    fun setAdapterClickListener(adapter: MultiTypeAdapter) {
        adapter.itemClickListener = {
            val data = it as HomeItem
            if (data.id == "") {
                AppUtils.pushFragment(requireActivity(), ComingSoonFragment())
            } else if (data.id == "0") {
                AppUtils.pushFragment(requireActivity(), AccountServicesFragment())
            } else {
                val bundle = bundleOf("data" to it)
                AppUtils.pushFragmentWithArgs(requireActivity(), ProductInfoFragment(), bundle)
            }
        }
    }

    /**
     * Returns early when the view or mainLayout is absent, for example when a network result
     * arrives after the view was destroyed. The unread message count is passed on to MainActivity.
     */
    fun showDashCount(it: DashCount) {
        val layout = view?.findViewById<RelativeLayout>(R.id.mainLayout)
        if (layout == null) return
        requireView().findViewById<TextView>(R.id.recentTicket).text =
            it.recent_ticket.toString()
        requireView().findViewById<TextView>(R.id.recentOrder).text = it.recent_order.toString()
        (requireActivity() as MainActivity).setNotiCount(it.message)
    }

    /**
     * Copies the user into MainActivity's model. When the user is non-null, its id goes to
     * Firebase Analytics and Pushwoosh, with name, pincode and city sent as tags. These steps run
     * even without a view; only the view updates below need one.
     */
    fun showUserInfo() {
        val user = model.user

        val activity = (requireActivity() as MainActivity)
        activity.model.user = user

        user?.let { usr ->
            FirebaseAnalytics.getInstance(activity).setUserId(usr.id)
            Pushwoosh.getInstance().apply {
                setUserId(usr.id)
                sendTags(
                    TagsBundle.Builder().putString("Name", usr.fullname)
                        .putString("Pincode", usr.pincode)
                        .putString("City", usr.city)
                        .build(), null
                )
            }
        }
        // Past this point requireView cannot throw, because a missing view has already returned.
        view?:return
        val layout = requireView().findViewById<RelativeLayout>(R.id.mainLayout)
        if (layout == null) return
        requireView().findViewById<TextView>(R.id.userName).text = user?.fullname
        requireView().findViewById<ShapeableImageView>(R.id.userImage).loadImageWithPlaceholder(
            user?.profilephoto,
            R.drawable.profile_logo
        )
    }

    /**
     * Sets currentFragment and shows the bottom bar before reading the session. Any exception,
     * such as a null session user hitting the !! or an activity that is not MainActivity, is
     * printed and swallowed, and model.user keeps its previous value.
     */
    fun loadUser() {
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).showBottomBar()
            val data = model.session.getUser()!!
            model.user = data
            showUserInfo()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null while the fragment has no view.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        const val DEFAULT_STATUS = 0
    }
}
