package app.adapter

import android.view.View
import androidx.core.os.bundleOf
import com.drarevio.user.model.CommentItem

/**
 * The counterpart of ChatClickListener: user rows put it on the bubble, admin rows on the
 * attachment area.
 */
class ChatMenuListener(val item: CommentItem, val adapter: ChatAdapter, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val type = if (kind == 1) "click" else "attach"
        adapter.onItemClick?.invoke(bundleOf("type" to type, "data" to item))
    }
}
