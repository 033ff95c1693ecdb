/*
 * Hosts the signed-in shell of the app: a drawer layout with a bottom menu whose items swap the
 * main fragment, a bottom bar and status bar that fragments can restyle, and entry points for
 * analytics, push tags and screen capture. onCreate binds MainModel, registers Pushwoosh, picks
 * HomeFragment or LoginFragment, starts a version check and routes any push payload in the launch
 * intent. Each onResume re-registers a local AuthReceiver that ends the session or opens
 * ErrorActivity, and asks for location permission. Push payloads arriving later come through
 * onNewIntent, and both paths end in waitForNotification, which opens a rating dialog or a detail
 * fragment.
 */
package com.drarevio.user.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.drarevio.user.R
import com.drarevio.user.model.AppUpdateResult
import com.drarevio.user.model.BottomMenu
import com.drarevio.user.model.HomeItem
import com.drarevio.user.model.PushNoti
import com.karumi.dexter.Dexter
import com.pushwoosh.Pushwoosh
import com.pushwoosh.tags.Tags

import app.bbps.BillingInfoFragment
import app.binding.MainDrawerBaseBinding
import app.home.HomeFragment
import app.home.MessageFragment
import app.home.ProductInfoFragment
import app.home.SearchFragment
import app.home.SrmInfoFragment
import app.home.TicketDetailFragment
import app.ids.ResourceIds
import app.ui2.AppVersionCoroutine
import app.ui2.CharCounterWatcher
import app.ui2.DialogActionListener
import app.ui2.DismissDialogListener
import app.ui2.KeyboardVisibilityListener
import app.ui2.LocationPermissionListener
import app.ui2.RatingChangeListener
import app.ui2.RatingDialogClickListener
import app.auth.ui.LoginFragment
import app.order.ManageOrderFragment
import app.order.OrderFragment
import app.ui.AppUtils
import app.ui.createLoadingDialog
import app.ui.helper
import app.ui.showLongToast

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.RequestParams
import app.network.put

class MainActivity : FragmentActivity() {

    /**
     * Taken once when the activity object is built, so logout, the auth receiver and sendTag all
     * act on the same Pushwoosh instance.
     */
    private val pushwoosh: Pushwoosh = Pushwoosh.getInstance()

    /**
     * Set in onCreate from ViewModelProvider, so it outlives configuration changes. Any method
     * here that touches it before onCreate would throw because it is lateinit.
     */
    lateinit var model: MainModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Holds the fused location client created in onCreate. Nothing in this activity reads it back.
     */
    lateinit var preferenceStore: FusedLocationProviderClient

    var notiCountReceiver: NotiCountReceiver? = null
    private lateinit var authtReceiver: AuthReceiver
    /**
     * Mirrors the bottom bar state: hideBottomBar sets it false and showBottomBar sets it true.
     */
    var barVisible = true

    /**
     * Registered as a field initializer so registration happens before the activity is started.
     * Whenever the store screen opened through it returns, the version check runs again, so the
     * update dialog comes back while the app is still outdated.
     */
    private val updateLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { getAppVersion() }

    companion object {
        /**
         * Passed as the starting state to the KeyboardVisibilityListener attached in onCreate.
         */
        const val DEFAULT_STATE = 0
    }

    fun logout() {
        // commit writes the cleared session synchronously, so SplashActivity never reads the old
        // session.
        model.sessionStore.editor.clear().commit()
        pushwoosh.unregisterForPushNotifications()
        startActivity(
            Intent(
                this, SplashActivity::class.java
            )
        )
        finish()
    }

    /**
     * Fires a version request in the background and shows a blocking update dialog only when the
     * callback gets status 0 together with an app_version above 18. For example, status 0 with
     * version 19 shows the dialog, while status 0 with version 18 or a nonzero status does
     * nothing.
     */
    fun getAppVersion() {
        with(model) {
            val onResult: (AppUpdateResult) -> Unit = { result ->
                if (result.status == 0 && result.app_version > 18) {
                    // Any dialog already kept in AppUtils.currentDialog is dismissed first, so
                    // only one shared dialog stays on screen.
                    AppUtils.currentDialog?.dismiss()
                    AppUtils.currentDialog = createLoadingDialog(R.layout.update_dialog)
                    // Not cancelable, so back or an outside tap can't close it. The update button
                    // is the only way forward.
                    AppUtils.currentDialog?.setCancelable(false)
                    val tvTitle = AppUtils.currentDialog?.findViewById<TextView>(R.id.title)
                    val tvMessage = AppUtils.currentDialog?.findViewById<TextView>(R.id.msg)
                    val btnUpdate = AppUtils.currentDialog?.findViewById<Button>(R.id.update)
                    AppUtils.currentDialog?.show()
                    tvTitle?.let {
                        val appName = app.ui.application.resources.getString(R.string.app_name)
                        it.text = "Update $appName"
                    }
                    btnUpdate?.setOnClickListener {
                        openPlayStore()
                    }
                }
            }
            val q = RequestParams().apply { put("apptype", "CUSTOMER") }
            // Runs in viewModelScope, so the request is cancelled only when the ViewModel is
            // cleared, not on rotation.
            viewModelScope.launch { AppVersionCoroutine(q, onResult).run() }
        }
    }

    /**
     * Draws the main layout into an ARGB_8888 bitmap and returns it as PNG bytes. The view must
     * already be laid out, because Bitmap.createBitmap throws when the width or height is 0.
     */
    fun captureScreen(): ByteArray {
        val v1: View = findViewById<LinearLayout>(ResourceIds.mainLayout)
        val bitmap: Bitmap =
            Bitmap.createBitmap(v1.width, v1.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable = v1.background
        // The background is painted first, or white when there is none, so transparent areas of
        // the view don't come out transparent in the PNG.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        v1.draw(canvas)
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    @SuppressLint("RtlHardcoded")
    fun closeDrawer() {
        findViewById<DrawerLayout>(ResourceIds.drawerLayout).closeDrawer(Gravity.LEFT)
    }

    /**
     * Tries the market scheme first. If no app handles it, ActivityNotFoundException falls back to
     * the web URL. Both launches go through updateLauncher, so returning from either one re-runs
     * getAppVersion.
     */
    fun openPlayStore() {
        val marketUrl = "market://details?id=$packageName"
        val generalUrl = "https://play.google.com/store/apps/details?id=$packageName"
        try {
            updateLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)))
        } catch (e: ActivityNotFoundException) {
            updateLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(generalUrl)))
        }
    }

    fun logEvent(event: String) {
        val bundle = Bundle()
        // Every event carries the same single parameter, "event" set to "1", whatever the event
        // name is.
        bundle.putString("event", "1")
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun hideBottomBar(title: String?, statusBarColor: String) {
        barVisible = false
        findViewById<AppBarLayout>(ResourceIds.bottomView).visibility = View.GONE
        setStatusBarColor(statusBarColor)
    }

    fun showBottomBar() {
        barVisible = true
        findViewById<AppBarLayout>(ResourceIds.bottomView).visibility = View.VISIBLE
        val loadSize = resources.getDimensionPixelOffset(R.dimen._48sp)
        setStatusBarColor("#25233C")
    }

    /**
     * Sends one string tag to Pushwoosh. The callback is empty, so a failure goes unreported.
     */
    fun sendTag(key: String?, value: String) {
        pushwoosh.sendTags(Tags.stringTag(key, value)) { }
    }

    override fun onBackPressed() {
        // With no signed-in user, the login flow gets plain back handling.
        model.user ?: run {
            super.onBackPressed()
            return
        }
        // Menu position 1 acts as home here. Home with an empty back stack asks before exiting.
        // Any other tab with an empty back stack returns to home. For example, position 3 with 0
        // entries selects position 1 and shows HomeFragment. A non-empty stack just pops.
        val selectedPosition = model.menuAdapter.selectedPosition
        val backStackSize = AppUtils.fm(this).backStackEntryCount
        if (selectedPosition == 1 && backStackSize == 0) {
            showExitAlert()
        } else if (selectedPosition != 1 && backStackSize == 0) {
            model.run {
                menuAdapter.selectedPosition = 1
                // notifyDataSetChanged redraws every menu item, so the old tab's selection
                // highlight is cleared along with the new one being set.
                menuAdapter.notifyDataSetChanged()
            }
            AppUtils.replaceFragment(this, HomeFragment())
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        model = ViewModelProvider(this).get(MainModel::class.java)

        val binding: MainDrawerBaseBinding = MainDrawerBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pushwoosh.setSenderId("YOUR_SENDER_ID")
        pushwoosh.setAppId("YOUR_PUSHWOOSH_APP_ID")
        pushwoosh.registerForPushNotifications()

        // The model is bound before executePendingBindings, so the first frame already shows the
        // model's data.
        binding.setModel(model)
        binding.lifecycleOwner = this

        binding.executePendingBindings()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        preferenceStore = LocationServices.getFusedLocationProviderClient(this)
        // Locked closed, so the drawer can't be swiped open. closeDrawer remains the only drawer
        // call here.
        findViewById<DrawerLayout>(ResourceIds.drawerLayout).setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )

        // Maps menu ids 1 to 4 onto Home, Message, Search and Order. Any other id is ignored, and
        // the cast throws if an item is not a BottomMenu.
        model.menuAdapter.itemClickListener = { item ->
            val menu = item as BottomMenu
            if (menu.id == 1) {
                AppUtils.replaceFragment(this, HomeFragment())
            } else if (menu.id == 2) {
                AppUtils.replaceFragment(this, MessageFragment())
            } else if (menu.id == 3) {
                AppUtils.replaceFragment(this, SearchFragment())
            } else if (menu.id == 4) {
                AppUtils.replaceFragment(this, OrderFragment())
            }
        }

        findViewById<DrawerLayout>(ResourceIds.drawerLayout).viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(DEFAULT_STATE, this)
        )

        // The initial fragment is chosen only on a fresh start, so the system can restore the
        // fragment stack after recreation. Without a user, LoginFragment gets the launch intent's
        // utm_source, which may be null.
        if (savedInstanceState == null) model.user?.let {
            AppUtils.replaceFragment(
                this, HomeFragment()
            )
        } ?: AppUtils.replaceFragmentWithArgs(this@MainActivity, LoginFragment(), bundleOf(
            "utm_source" to intent.getStringExtra("utm_source")
        ))

        getAppVersion()

        // After recreation the launch intent is not routed again, which avoids opening the same
        // screen twice. Later pushes arrive through onNewIntent.
        if (savedInstanceState == null) waitForNotification(intent)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(authtReceiver)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d("AcmeApp", "Intent : onNewIntent")
        // An intent with no push payload is simply ignored by waitForNotification.
        waitForNotification(intent)
    }

    override fun onResume() {
        super.onResume()
        // Drop the receiver of an earlier resume so only one stays registered
        if (::authtReceiver.isInitialized) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(authtReceiver)
        }
        authtReceiver = AuthReceiver()
        // AuthReceiver listens only for the local "AUTH_RECEIVER" action, so only broadcasts sent
        // through LocalBroadcastManager inside this app reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            authtReceiver, IntentFilter().apply {
                addAction("AUTH_RECEIVER")
            })
        // Runs on every resume, so permission is asked again after the user comes back from
        // settings.
        getLatestVersionLocation()
    }

    /**
     * Asks for the location permissions and, once granted, looks the location up again.
     */
    fun getLatestVersionLocation() {
        val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // When neither the GPS nor the network provider is on, the method returns before asking
        // for any permission.
        if (!(lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            ))
        ) {
            return
        }

        Dexter.withContext(this).withPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        ).withListener(LocationPermissionListener(this)).withErrorListener { }.check()
    }

    /**
     * Color.parseColor throws on a string it can't parse. Only the exact string "#25233C" keeps
     * light status bar icons. Any other value, such as "#FFFFFF", sets isAppearanceLightStatusBars
     * to true, which gives dark icons.
     */
    fun setStatusBarColor(color: String?) {
        Log.d("AcmeApp", "StatusBarColor: $color , #25233C")
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.parseColor(color)
        }
        val isWhiteColor = color != "#25233C"
        WindowInsetsControllerCompat(
            window,
            window.decorView
        ).run {
            isAppearanceLightStatusBars = isWhiteColor
        }
    }


    /**
     * The No button dismisses the dialog with code 0. The Yes button gets the same listener type
     * as the rating dialog's cancel button, but with code 1.
     */
    private fun showExitAlert() {
        val dialogLayout = R.layout.two_button_alert
        val dialog = createLoadingDialog(dialogLayout)
        dialog.findViewById<TextView>(R.id.msg).text = "Are you sure you want to exit?"
        val btnNo = dialog.findViewById<Button>(R.id.no)
        val btnYes = dialog.findViewById<Button>(R.id.yes)
        btnNo.setOnClickListener(DismissDialogListener(dialog, 0))
        btnYes.setOnClickListener(RatingDialogClickListener(dialog, this, 1))
        dialog.show()
    }

    inner class NotiCountReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without a "count" extra resets the count to 0.
            setNotiCount(
                intent.getIntExtra("count", 0)
            )
        }
    }

    /**
     * Stores the count in the model, redraws only menu item 1, and writes it synchronously under
     * NOTI_COUNT so it is still there on the next launch.
     */
    fun setNotiCount(uc: Int) {
        model.run {
            notiCount = uc
            menuAdapter.notifyItemChanged(1)
            sessionStore.editor.putInt("NOTI_COUNT", uc).commit()
        }
    }

    inner class AuthReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only "auth" and "error" are handled. Any other status, or none at all, leaves the
            // activity as it is.
            when (intent.getStringExtra("status")) {
                "auth" -> {
                    // The session is cleared and push unregistered here. The intent below then
                    // opens the splash screen in a cleared task.
                    model.sessionStore.editor.clear().commit()
                    pushwoosh.unregisterForPushNotifications()
                    showLongToast("Your session has expired, please login again!!")
                    val errorIntent = Intent(context, SplashActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    startActivity(errorIntent)
                    finish()
                }

                "error" -> {
                    // The clear-task flags make ErrorActivity the only activity left in the task,
                    // and finish closes this one as well.
                    val errorIntent = Intent(context, ErrorActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    startActivity(errorIntent)
                    finish()
                }
            }
        }
    }

    /**
     * Does nothing when the extra is missing or empty, or when Gson can't turn it into a PushNoti.
     * Otherwise it waits 100 ms on the IO dispatcher, then does its UI work on the main thread.
     */
    fun waitForNotification(i: Intent?) {
        val pushNotiString = i?.getStringExtra("PUSH_RECEIVE_EVENT")
        if (pushNotiString.isNullOrEmpty()) return
        val pushNoti: PushNoti = helper.fromJson<PushNoti>(
            pushNotiString,
            object : TypeToken<PushNoti>() {}.type
        ) ?: return
        CoroutineScope(Dispatchers.IO).launch {
            delay(100)
            withContext(Dispatchers.Main) {
                // The activity may have closed during the delay. Showing a dialog or fragment then
                // could crash, so it returns.
                if (isFinishing || isDestroyed) return@withContext
                val event = pushNoti.event
                val userData = pushNoti.userdata
                // A "rating" event opens a non-cancelable rating dialog. It starts at 5 stars with
                // the message box and counter hidden, and RatingChangeListener gets both views to
                // work with when the rating changes.
                if (event == "rating") {
                    val dialog = createLoadingDialog(R.layout.rating_dialog)
                    dialog.setCancelable(false)

                    val rbRating = dialog.findViewById<RatingBar>(R.id.rating)
                    val etMessage = dialog.findViewById<EditText>(R.id.message)
                    val btnSubmit = dialog.findViewById<TextView>(R.id.submit)
                    val btnCancel = dialog.findViewById<TextView>(R.id.cancel)
                    val tvLength: TextView = dialog.findViewById(R.id.inputLength)
                    etMessage.setVisibility(View.GONE)
                    tvLength.setVisibility(View.GONE)

                    rbRating.onRatingBarChangeListener =
                        RatingChangeListener(etMessage, tvLength)
                    rbRating.rating = 5f
                    etMessage.addTextChangedListener(CharCounterWatcher(etMessage, tvLength))
                    btnCancel.setOnClickListener(RatingDialogClickListener(dialog, this@MainActivity, 0))
                    btnSubmit.setOnClickListener(
                        DialogActionListener(
                            this@MainActivity, rbRating, etMessage, dialog
                        )
                    )
                    dialog.show()
                } else {
                    // Every other event needs userData with a non-empty event and id. If either is
                    // missing, nothing opens. Unknown event names also fall through the when
                    // without effect.
                    userData ?: return@withContext
                    val s = userData.event
                    val s1 = userData.id
                    if (s.isNullOrEmpty() || s1.isNullOrEmpty())
                        return@withContext
                    when (s) {
                        "TICKET" -> {
                            AppUtils.pushMainFragmentWithArgs(
                                this@MainActivity,
                                TicketDetailFragment(),
                                bundleOf(
                                    "ticket_id" to s1,
                                    "data" to null
                                )
                            )
                        }

                        "FREE_GST" -> {
                            AppUtils.pushMainFragmentWithArgs(
                                this@MainActivity,
                                ProductInfoFragment(),
                                bundleOf(
                                    "data" to HomeItem(s1, "", "", "freegst", "")
                                )
                            )
                        }

                        "PRODUCT" -> {
                            AppUtils.pushMainFragmentWithArgs(
                                this@MainActivity,
                                ProductInfoFragment(),
                                bundleOf(
                                    "data" to HomeItem(s1, "", "", "product", "")
                                )
                            )
                        }

                        "SRM" -> {
                            // SRM ignores the id, but it still had to be non-empty to get this
                            // far.
                            AppUtils.pushMainFragment(
                                this@MainActivity,
                                SrmInfoFragment()
                            )
                        }

                        "BBPS" -> {
                            // For BBPS the id travels as "txnid", and invoice may be null when the
                            // payload has none.
                            AppUtils.pushMainFragmentWithArgs(
                                this@MainActivity,
                                BillingInfoFragment(),
                                bundleOf(
                                    "from" to "history",
                                    "invoice" to userData.invoice,
                                    "txnid" to s1
                                )
                            )
                        }

                        "ORDER" -> {
                            AppUtils.pushMainFragmentWithArgs(
                                this@MainActivity,
                                ManageOrderFragment(),
                                bundleOf(
                                    "orderId" to s1, "from" to "order"
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
