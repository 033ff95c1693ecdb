/*
 * Sets up the splash screen and starts its background start-up work. onCreate shows the bound
 * layout and a version label, then connects an InstallReferrerClient on a single worker thread and
 * registers MainActivityBase's shared network callback. onDestroy unregisters that same callback.
 * launchSplashWork starts SplashDelayCoroutine on the IO dispatcher. The init block runs a
 * SessionStore start on each construction, before onCreate.
 */
package com.drarevio.user.view

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ui.click.ClickRouter
import com.drarevio.user.R
import app.ui2.MainActivityBase
import app.binding.VersionInfoBaseBinding
import app.session.SessionStore
import app.ui2.InstallReferrerListener
import app.ui2.SplashDelayCoroutine
import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    var pendingText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewDataBinding: VersionInfoBaseBinding = VersionInfoBaseBinding.inflate(layoutInflater)
        setContentView(viewDataBinding.root)
        viewDataBinding.lifecycleOwner = this
        // Applies pending binding values now instead of on the next frame, so the root is
        // populated before the view lookups below.
        viewDataBinding.executePendingBindings()

        findViewById<TextView>(R.id.version_name).text = "VERSION : 2.4"
        findViewById<TextView>(R.id.version_name).setOnClickListener(ClickRouter(2, this))

        // Start-up work runs on its own background thread
        val executor = Executors.newSingleThreadExecutor()
        val contextHelper = InstallReferrerClient.newBuilder(this).build()
        // The referrer connection starts on the executor's single worker thread, off the main
        // thread, so onCreate does not wait for it.
        executor.execute { contextHelper.startConnection(InstallReferrerListener(contextHelper, this)) }
        // shutdown only stops new tasks: the queued referrer task still runs, and the worker
        // thread ends once it finishes.
        executor.shutdown()

        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager)
            .requestNetwork(MainActivityBase.networkRequest, MainActivityBase.networkCallback)

    }

    /**
     * Must pass the same callback instance given to requestNetwork in onCreate, because
     * ConnectivityManager matches registrations by instance.
     */
    override fun onDestroy() {
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager)
            .unregisterNetworkCallback(MainActivityBase.networkCallback)
        super.onDestroy()
    }

    companion object {
        const val initialState: Int = 0

        @JvmStatic
        fun launchSplashWork(activity: SplashActivity) {
            // A fresh scope is built on each call and is not tied to the activity's lifecycle, so
            // the job runs until SplashDelayCoroutine.run returns, even after the activity is
            // destroyed.
            CoroutineScope(Dispatchers.IO).launch { SplashDelayCoroutine(activity).run() }
        }
    }

    /**
     * Runs when the instance is constructed, before onCreate, so it runs again whenever the system
     * recreates the activity.
     */
    init {
        SessionStore(11).start()
    }

}
