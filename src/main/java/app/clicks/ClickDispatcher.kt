/*
 * Routes clicks from many screens through one listener: the integer tag picks a branch, which
 * casts the captured view and item to the types that branch expects. Most branches forward the
 * item to a nullable adapter or fragment callback, so nothing happens when that callback is unset.
 * Others dismiss a snackbar or dialog, request a permission, push a fragment, open a selection
 * sheet, restart a question flow or launch a chat link. No state is kept beyond the three
 * constructor values.
 */
package app.clicks

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import app.adapter.MultiTypeAdapter
import app.adapter.OfferFragment
import app.adapter.ServiceListAdapter
import app.home.HomeFragment
import app.home.ProductInfoFragment
import app.home.ProductSelectHandler
import app.home.QuestionFragment
import app.home.SrmInfoFragment
import app.home.SubProductSelectAction
import app.home.SecondaryProductSelectHandler
import app.ui.disableButtonTemporarily
import app.ui.AppUtils
import app.ui.showShortToast
import com.google.android.material.snackbar.Snackbar
import com.canhub.cropper.CropImageActivity
import com.drarevio.user.model.ContactItem
import com.drarevio.user.model.HistoryItem
import com.drarevio.user.model.HomeItem
import com.drarevio.user.model.InviteType
import com.drarevio.user.model.OfferItem
import com.drarevio.user.model.OrderItem
import com.drarevio.user.model.ProItem
import com.drarevio.user.model.ProductItem1
import com.drarevio.user.model.ProductItem2
import com.drarevio.user.model.RecentOrdertem
import com.drarevio.user.model.SrmUser
import com.drarevio.user.model.TicketReplies
import com.drarevio.user.model.WishItem
import com.drarevio.user.model.bbps.BillerItem
import com.drarevio.user.model.bbps.PlanItem2
import com.drarevio.user.model.bbps.RecentPaid
import java.net.URLEncoder

/**
 * Shared click listener: [tag] selects the handler, [view] and [item] are the values it captured.
 */
class ClickDispatcher(
    val tag: Int,
    val view: Any,
    val item: Any
) : View.OnClickListener {

    /**
     * The tag must match the runtime types of view and item; every branch uses unchecked casts, so
     * a mismatch throws ClassCastException at click time.
     */
    override fun onClick(clickedView: View?) {
        when (tag) {
            0 -> {
                val sb = view as Snackbar
                val listener = item as View.OnClickListener
                // The action listener runs first and the snackbar is dismissed after it, so if the
                // listener throws, the dismiss is skipped.
                listener.onClick(clickedView)
                sb.dismiss()
            }
            1 -> {
                (view as ServiceListAdapter).onItemClick?.invoke((item as ProductItem1))
            }
            2 -> {
                (view as ServiceListAdapter).onItemClick?.invoke(item as HomeItem)
                // Assumes a non-null clicked view, which is disabled temporarily after the
                // callback runs.
                clickedView!!.disableButtonTemporarily()
            }
            3 -> {
                (view as ServiceListAdapter).onItemClick?.invoke(item as InviteType)
            }
            4 -> {
                (view as ServiceListAdapter).onItemClick?.invoke(item as String)
            }
            5 -> {
                (view as MultiTypeAdapter).itemClickListener?.invoke(item as TicketReplies)
            }
            6 -> {
                (view as MultiTypeAdapter).itemClickListener?.invoke(item as ContactItem)
            }
            7 -> {
                (view as MultiTypeAdapter).itemClickListener?.invoke(item as BillerItem)
            }
            8 -> {
                (view as MultiTypeAdapter).itemClickListener?.invoke(item as RecentPaid)
            }
            9 -> {
                (view as MultiTypeAdapter).itemClickListener?.invoke((item as HistoryItem))
            }
            10 -> {
                (view as MultiTypeAdapter).itemClickListener?.invoke((item as PlanItem2))
            }
            11 -> {
                (view as MultiTypeAdapter).itemClickListener?.invoke((item as OrderItem))
            }
            12 -> {
                (view as MultiTypeAdapter).itemClickListener?.invoke((item as RecentOrdertem))
            }
            13 -> {
                (view as MultiTypeAdapter).itemClickListener?.invoke((item as ProItem))
            }
            // Unlike the other adapter branches, this sends a named "remove" event with the wish
            // item instead of calling itemClickListener.
            14 -> {
                (view as MultiTypeAdapter).sendEvent("remove", (item as WishItem))
            }
            15 -> {
                (view as OfferFragment).listener?.invoke((item as OfferItem))
            }
            16 -> {
                (view as Dialog).dismiss()
                // The dialog is dismissed first, then read-storage permission is requested from
                // the crop activity, whose permission-result callback receives request code 1002.
                ActivityCompat.requestPermissions(
                    item as CropImageActivity,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    1002
                )
            }
            17 -> {
                AppUtils.pushFragment(
                    (item as HomeFragment).requireActivity(),
                    ProductInfoFragment().apply {
                        // Only the first element of the captured list becomes the "data" argument;
                        // an empty list throws IndexOutOfBoundsException.
                        arguments = bundleOf("data" to (view as ArrayList<*>)[0])
                    }
                )
            }
            // The sheet is fed the product list of the first ProductItem1 in the item list, with a
            // secondary handler bound to this fragment.
            18 -> {
                (view as ProductInfoFragment).showSelectionSheet(
                    2,
                    ((item as ArrayList<*>)[0] as ProductItem1).product as ArrayList<Any>,
                    SecondaryProductSelectHandler(view)
                )
            }
            19 -> {
                (view as ProductInfoFragment).showSelectionSheet(
                    2,
                    (item as ProductItem1).product as ArrayList<Any>, ProductSelectHandler(view)
                )
            }
            // Tags 18 and 19 use sheet type 2, while this branch uses type 5 with the subproducts
            // and a handler that also holds the chosen ProductItem2.
            20 -> {
                val product2 = item as ProductItem2
                (view as ProductInfoFragment).showSelectionSheet(
                    5,
                    product2.subproduct as ArrayList<Any>,
                    SubProductSelectAction(view, product2)
                )
            }
            21 -> {
                (view as Dialog).dismiss()
                val questionFragment = item as QuestionFragment
                // The id and answers are reset before showQuestion, so the flow restarts at id 1
                // with no earlier selections.
                questionFragment.nextId = 1
                questionFragment.selectedAnswers.clear()
                questionFragment.showQuestion()
            }
            else -> {
                // Any tag outside 0 to 21 lands here, so this is the default branch rather than a
                // checked case.
                val fragment = view as SrmInfoFragment
                val mobileNumber = (item as SrmUser).mobile
                val message = "Hi"
                try {
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The action given at construction is replaced here, making this an
                    // ACTION_VIEW of the link.
                    intent.action = Intent.ACTION_VIEW
                    // Only the message is URL-encoded; the mobile number is appended as stored,
                    // after the fixed prefix.
                    val url =
                        "https://api.whatsapp.com/send?phone=91" + mobileNumber + "&text=" + URLEncoder.encode(
                            message,
                            "UTF-8"
                        )
                    // With the package fixed, startActivity throws ActivityNotFoundException when
                    // that app is not installed, and the catch below turns it into a toast.
                    intent.setPackage("com.whatsapp")
                    intent.data = Uri.parse(url)
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    // Concatenating with an empty string shows "null" when the exception has no
                    // message.
                    showShortToast("" + e.localizedMessage)
                }
            }
        }
    }
}
