package app.adapter

import android.view.View
import androidx.core.os.bundleOf
import com.drarevio.user.model.CommentItem

/**
 * Taps on the two clickable parts of a ChatAdapter comment row. Each part reports a Bundle with
 * the event under "type" and the comment under "data" to the adapter's onItemClick: the
 * attachment area sends "attach", the message bubble sends "click" (the reader acts on it when the
 * comment's clickbtn asks for it). The two holders wire the listeners to different parts, so
 * kind (1 user comment, 0 admin comment) tells which part this listener sits on.
 */
class ChatClickListener(val item: CommentItem, val adapter: ChatAdapter, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // User rows put this listener on the attachment area, admin rows on the bubble.
        val type = if (kind == 1) "attach" else "click"
        adapter.onItemClick?.invoke(bundleOf("type" to type, "data" to item))
    }
}

