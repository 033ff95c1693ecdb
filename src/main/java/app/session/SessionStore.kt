package app.session

import android.content.Context
import android.content.SharedPreferences
import app.ui.helper
import com.drarevio.user.model.User
import com.drarevio.user.utils.MyApplication

/**
 * The app's stored session: the logged-in user ("user_data" as JSON), "user_id" and the other
 * values screens keep between runs, in the app's SharedPreferences.
 * The constructor argument is the kind callers pass (always 11); it selects nothing.
 */
class SessionStore(@Suppress("UNUSED_PARAMETER") kind: Int = 11) {

    @JvmField
    val preferences: SharedPreferences = MyApplication.instance.getSharedPreferences(
        MyApplication.instance.packageName, Context.MODE_PRIVATE
    )

    @JvmField
    val editor: SharedPreferences.Editor = preferences.edit()

    /**
     * Makes sure the stored values are loaded before first use and returns them.
     */
    fun start(): SharedPreferences {
        preferences.all
        return preferences
    }

    /** The stored user, or null before login (or after logout). */
    fun getUser(): User? =
        preferences.getString("user_data", null)?.let { helper.fromJson(it, User::class.java) }

    /** The stored text, or "" when nothing is stored under the key (callers test isNotEmpty). */
    fun getString(key: String): String? = preferences.getString(key, "")

    fun put(key: String, value: String?) {
        editor.putString(key, value).apply()
    }
}
