package app.order

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import com.drarevio.user.R

/**
 * Watches the comment field of the order thread: the send button is enabled only while it holds
 * text.
 */
class MessageTextWatcher(val fragment: OrderActivityFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.requireView().findViewById<ImageView>(R.id.sendChat).isEnabled = !s.isNullOrBlank()
    }
}
