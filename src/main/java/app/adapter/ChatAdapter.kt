/*
 * Shows a chat thread of CommentItem entries in a RecyclerView and picks one of two layouts for
 * each row from who posted it. getItemViewType reads post_by, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills it in. The bind step also attaches click listeners
 * that receive the item, this adapter and the row's type code. Callers fill items directly and
 * must notify the adapter themselves.
 */
package app.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardBaseBinding
import app.binding.ChatMessageBaseBinding
import app.ui.AppUtils
import app.ui.fromHtml
import com.drarevio.user.model.CommentItem

class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every element must be a CommentItem, because the casts in getItemViewType and
     * onBindViewHolder throw ClassCastException on anything else.
     */
    var items = ArrayList<Any>()
    var onItemClick: ((Bundle) -> Unit)? = null

    class AdminChatHolder(val binding: CardBaseBinding) : RecyclerView.ViewHolder(binding.root)
    class UserChatHolder(val binding: ChatMessageBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object{
            const val viewType = 0

        }
    }

    // 1 for comments posted by the user, 0 for all others
    override fun getItemViewType(position: Int): Int {
        (items[position] as CommentItem).let {
            return when {
                it.post_by == "user" -> 1
                else -> 0
            }
        }
    }

    /**
     * Any type code other than 0 or 1 throws, so getItemViewType may only return those two values.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> AdminChatHolder(CardBaseBinding.inflate(inflater, parent, false))
            1 -> UserChatHolder(ChatMessageBaseBinding.inflate(inflater, parent, false))
            else -> throw NullPointerException()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UserChatHolder -> {
                with(items[position] as CommentItem) item@{
                    with(holder.binding) {
                        name2.text = namekey
                        name1.text = this@item.name
                        message.text = fromHtml(comment).trim()
                        date.text = AppUtils.formatDateTime(update_dt)
                        // Holders are recycled, so visibility is set in both branches; setting it
                        // for only one case would leave a stale state from an earlier row.
                        if (attachment.isEmpty()) {
                            attachmentLayout.visibility = View.GONE
                        } else attachmentLayout.visibility = View.VISIBLE
                        // Listeners are replaced on every bind so a recycled row never acts on the
                        // comment it showed before; the last argument 1 marks the user layout.
                        attachmentLayout.setOnClickListener(ChatClickListener(this@item, this@ChatAdapter, 1))
                        clickLayout.setOnClickListener(ChatMenuListener(this@item, this@ChatAdapter, 1))
                    }

                }
            }
            is AdminChatHolder -> {
                with(items[position] as CommentItem) item@{
                    with(holder.binding) {
                        confirmText.text = name
                        validityText.text = fromHtml(comment).trim()
                        titleText.text = AppUtils.formatDateTime(update_dt)
                        // Here the attachment check toggles rootLayout, which also carries the
                        // menu listener, so that listener can only fire when the comment has an
                        // attachment.
                        if (attachment.isNotEmpty()) {
                            rootLayout.visibility = View.VISIBLE
                        } else rootLayout.visibility = View.GONE

                        // Code 0 marks the other-poster layout, matching the 1 used for the user
                        // layout.
                        container.setOnClickListener(ChatClickListener(this@item, this@ChatAdapter, 0))
                        rootLayout.setOnClickListener(ChatMenuListener(this@item, this@ChatAdapter, 0))
                    }

                }
            }
        }
    }
}
