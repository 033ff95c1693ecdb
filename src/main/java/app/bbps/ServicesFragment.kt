package app.bbps

import android.app.Application
import android.graphics.Color
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.drarevio.user.model.ContactItem
import com.drarevio.user.model.ContactsArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Reads the phone's contacts (display name and number) into contacts.element on the IO
 * dispatcher, then hands the list to onLoaded on the caller's dispatcher. The caller must hold
 * READ_CONTACTS. Numbers keep only their digits, at most the last ten, so "+91 98765-43210" is
 * listed as "9876543210"; a number already listed is not added again.
 */
class ServicesFragment(
    private val contacts: Ref.ObjectRef<ContactsArray>,
    private val model: AppViewModel,
    private val onLoaded: (ContactsArray) -> Unit
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            val resolver = model.getApplication<Application>().contentResolver
            resolver.query(Phone.CONTENT_URI, arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER), null, null, Phone.DISPLAY_NAME + " ASC")?.use { cursor ->
                while (cursor.moveToNext()) {
                    val name = cursor.getString(0) ?: continue
                    val mobile = cursor.getString(1)?.filter { it.isDigit() }?.takeLast(10) ?: continue
                    if (contacts.element.none { it.mobile == mobile }) {
                        contacts.element.add(ContactItem(name, mobile, initialsColor(name)))
                    }
                }
            }
        }
        onLoaded(contacts.element)
    }

    // The initials background tint: a light colour picked from the name, the same for every load.
    private fun initialsColor(name: String): Int =
        Color.HSVToColor(floatArrayOf((name.hashCode() and 0x7fffffff) % 360f, 0.35f, 0.9f))
}
