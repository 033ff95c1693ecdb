/*
 * Waits half a second, then on the main thread starts a contacts load in the fragment's view-model
 * scope. The callback stores the loaded array on the fragment and refreshes its contact list, so
 * the fragment must still hold a usable model when this runs.
 */
package app.bbps

import androidx.lifecycle.viewModelScope
import com.drarevio.user.model.ContactsArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

object ContactsLoadCoroutine {
    suspend fun load(f: MobileRechargeFragment) {
        delay(TimeUnit.MILLISECONDS.toMillis(500))
        withContext(Dispatchers.Main) {
            val callback = fun(array: ContactsArray) {
                f.contacts = array; f.updateContactList(f)
            }
            // The load starts from an empty ContactsArray held in a Ref.
            val contacts = Ref.ObjectRef<ContactsArray>().apply { element = ContactsArray() }
            val model = f.model
            model.viewModelScope.launch { ServicesFragment(contacts, model, callback).run() }
        }
    }
}
