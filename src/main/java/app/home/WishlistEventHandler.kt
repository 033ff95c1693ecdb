/*
 * Handles wishlist item events sent from WishListFragment as a Bundle carrying an "event" string
 * and the WishItem under "data". A "remove" event opens a two-button confirmation dialog whose
 * Remove button passes the item's id to ClickHandler. A "view" event opens ProductInfoFragment for
 * the product, and any other event does nothing.
 */
package app.home

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import app.ui.AppUtils
import app.ui.ClickHandler
import app.ui.createLoadingDialog
import app.ui2.DismissDialogListener
import com.drarevio.user.R
import com.drarevio.user.model.HomeItem
import com.drarevio.user.model.WishItem

class WishlistEventHandler(
    private val fragment: WishListFragment
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        // Casting throws unless the argument is a Bundle holding a WishItem under "data".
        val data = p1 as Bundle
        val event = data.getString("event")
        val wish = data.getSerializable("data") as WishItem

        when {
            event == "remove" -> {
                // Removal is keyed by wish.id, whereas viewing uses wish.productid.
                val productid = wish.id
                val content = fragment.requireContext().createLoadingDialog(
                    R.layout.two_button_alert
                )
                content.findViewById<TextView>(R.id.msg)
                    .setText("Do you want to remove this product from Wishlist?")
                val no = content.findViewById<Button>(R.id.no)
                val yes = content.findViewById<Button>(R.id.yes)
                yes.setText("Remove")
                no.setText("Cancel")
                // Cancel only dismisses the dialog through DismissDialogListener.
                no.setOnClickListener(DismissDialogListener(content, 3))
                yes.setOnClickListener(
                    ClickHandler(
                        2,
                        content,
                        fragment,
                        productid
                    )
                )
                content.show()
            }
            event == "view" -> {
                // Copies the wish fields into a HomeItem, passed under "data" to
                // ProductInfoFragment.
                val item = HomeItem(
                    wish.productid,
                    wish.name,
                    wish.img,
                    wish.type,
                    wish.servicetype
                )
                val args = bundleOf("data" to item)
                AppUtils.pushFragmentWithArgs(
                    fragment.requireActivity(),
                    ProductInfoFragment(),
                    args
                )
            }
        }
    }
}
