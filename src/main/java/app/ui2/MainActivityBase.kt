package app.ui2

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log

/**
 * The app's shared network request and callback, registered by SplashActivity while it lives: the request
 * asks for a network with internet access and the callback logs when one comes and goes.
 */
object MainActivityBase {

    @JvmField
    val networkRequest: NetworkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()

    @JvmField
    val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Log.d("MyApp", "Network available")
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Log.d("MyApp", "Network lost")
        }
    }
}
