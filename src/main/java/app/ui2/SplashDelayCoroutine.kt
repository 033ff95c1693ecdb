/*
 * Waits 1.5 seconds, then on the main thread starts MainActivity with the splash's pending text as
 * the utm_source extra. It finishes the splash so that back does not return to it.
 */
package app.ui2

import android.content.Intent
import com.drarevio.user.view.MainActivity
import com.drarevio.user.view.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SplashDelayCoroutine(private val activity: SplashActivity) {
    suspend fun run() {
        delay(1500)
        withContext(Dispatchers.Main) {
            Intent(activity, MainActivity::class.java).also {
                it.putExtra("utm_source", activity.pendingText)
                activity.startActivity(it)
                activity.finish()
            }
        }
    }
}
