/*
 * Turns comment list item events into actions: a Bundle's "type" string and serialized CommentItem
 * choose between showing the comment's attachment and opening a support ticket screen for the
 * order, and any other combination does nothing.
 */
package app.order

import android.os.Bundle
import androidx.core.os.bundleOf
import app.home.CreateTicketFragment
import app.ui.AppUtils
import app.ui.AttachmentViewer
import com.drarevio.user.model.CommentItem

class CommentActionHandler(private val fragment: OrderActivityFragment) : Function1<Any, Unit> {
  override fun invoke(item: Any) {
    // The cast and the !! throw if the item is not a Bundle or has no "type".
    val bundle = item as Bundle
    val type = bundle.getString("type")!!
    val data = bundle.getSerializable("data") as CommentItem
    when {
      type == "attach" -> {
        val attach = data.attachment
        fragment.attachmentPath = attach
        AttachmentViewer().show(fragment.requireContext(), fragment.attachmentPath)
      }
      type == "click" && data.clickbtn == "support" -> {
        AppUtils.fm(fragment.requireActivity())
          .setFragmentResultListener("create_ticket", fragment, UploadResultCallback(fragment))
        AppUtils.pushFragment(fragment.requireActivity(), CreateTicketFragment().apply {
          arguments = bundleOf("orderId" to fragment.orderNum)
        })
      }
    }
  }
}
