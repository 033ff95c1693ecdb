/*
 * Waits 300 ms without blocking, then runs ProductInfoDialogCoroutine on the main dispatcher,
 * because that code touches fragment views and dialogs.
 */
package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ProductInfoClickCoroutine(private val fragment: ProductInfoFragment) {

    suspend fun run() {
        delay(300)

        withContext(Dispatchers.Main) {
            ProductInfoDialogCoroutine(fragment).run()
        }
    }
}
