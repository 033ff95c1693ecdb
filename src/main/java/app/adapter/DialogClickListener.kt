/*
 * Routes a view click to one of several actions chosen by the integer type given at construction,
 * with host and data carrying whatever that action needs, cast to the expected types only when the
 * click arrives. Types 0 to 4 forward a model item to a ServiceListAdapter callback, 5 to 14 pass
 * an item to a MultiTypeAdapter listener or event, 15 to 17 dismiss dialogs and run callbacks, 18
 * to 21 act on billing, checkout and account screens, and any other type opens the dialer. The
 * creator must pair each type with matching host and data objects; a mismatch throws
 * ClassCastException at click time, not at construction.
 */
package app.adapter

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.bbps.BillingInfoFragment
import app.home.AccountInfoFragment
import app.home.CheckoutFragment
import app.home.CreateTicketFragment
import app.home.SrmInfoFragment
import app.order.InvoiceFragment
import app.ui.AppUtils
import app.ui.disableButtonTemporarily
import com.drarevio.user.model.BottomMenu
import com.drarevio.user.model.ContactItem
import com.drarevio.user.model.DocCheckItem
import com.drarevio.user.model.DocItem
import com.drarevio.user.model.HomeItem
import com.drarevio.user.model.OfferItem
import com.drarevio.user.model.ProductItem2
import com.drarevio.user.model.RecentOrdertem
import com.drarevio.user.model.SrmUser
import com.drarevio.user.model.SubProductItem
import com.drarevio.user.model.TicketItem
import com.drarevio.user.model.WishItem
import com.drarevio.user.model.bbps.BillerItem
import com.drarevio.user.model.bbps.BillingPayment
import com.drarevio.user.model.bbps.BillingService
import com.drarevio.user.model.bbps.RecentPaid
import kotlin.jvm.internal.Ref

/**
 * host and data are typed Any? so one class can serve every branch; their real types are fixed by
 * the type value alone.
 */
class DialogClickListener(val type:Int,val host:Any?,val data:Any?): View.OnClickListener {

    override fun onClick(v: View) {
        when(type){
            0->{
                val list = host as ServiceListAdapter
                val item = data as ProductItem2
                list.onItemClick?.invoke(item)
            }
            1->{
                val list = host as ServiceListAdapter
                val item = data as HomeItem
                list.onItemClick?.invoke(item)
                v.disableButtonTemporarily()
            }
            2->{
                val list = host as ServiceListAdapter
                val item = data as String
                list.onItemClick?.invoke(item)
            }
            3->{
                val list = host as ServiceListAdapter
                val item = data as BillerItem
                list.onItemClick?.invoke(item)
            }
            4->{
                val list = host as ServiceListAdapter
                val item = data as SubProductItem
                list.onItemClick?.invoke(item)
            }
            5->{
                val mutable = host as MultiTypeAdapter
                val item = data as BottomMenu
                // The menu item's id becomes the selected position, so ids must match row indices
                // for the redraw to highlight the clicked entry; notifyDataSetChanged redraws
                // every row before the listener runs.
                mutable.selectedPosition = item.id
                mutable.notifyDataSetChanged()
                mutable.itemClickListener?.invoke(item)
            }
            6->{
                val mutable = host as MultiTypeAdapter
                val item = data as ContactItem
                mutable.itemClickListener?.invoke(item)
            }
            7->{
                val mutable = host as MultiTypeAdapter
                val item = data as DocCheckItem
                mutable.itemClickListener?.invoke(item)
            }
            8->{
                val mutable = host as MultiTypeAdapter
                val item = data as BillerItem
                mutable.itemClickListener?.invoke(item)
            }
            9->{
                val mutable = host as MultiTypeAdapter
                val item = data as RecentPaid
                mutable.itemClickListener?.invoke(item)
            }

            10->{
                val mutable = host as MultiTypeAdapter
                val item = data as OfferItem
                v.disableButtonTemporarily()
                mutable.itemClickListener?.invoke(item)
            }

            11->{
                val mutable = host as MultiTypeAdapter
                val item = data as RecentOrdertem
                mutable.itemClickListener?.invoke(item)
            }
            12->{
                val mutable = host as MultiTypeAdapter
                val item = data as DocItem
                mutable.itemClickListener?.invoke(item)
            }
            13->{
                val mutable = host as MultiTypeAdapter
                val item = data as TicketItem
                mutable.itemClickListener?.invoke(item)
            }
            14->{
                val mutable = host as MultiTypeAdapter
                val item = data as WishItem
                // Unlike the neighbouring branches, the wish item goes out as a "view" event
                // through sendEvent rather than through the click listener.
                mutable.sendEvent("view",item)
            }
            15->{
                // The dialog is dismissed before the callback runs; a null host fails at the !!
                // with a NullPointerException.
                val click = data as () ->Unit
                (host as Dialog?)!!.dismiss()
                click()
            }
            16->{
                val click = host as (()->Unit)?
                val context = data as Context
                // The shared internet error dialog is closed only if it exists and is showing,
                // then the optional callback runs before the wireless settings screen opens.
                if(AppUtils.internetErrorDialog!=null && AppUtils.internetErrorDialog!!.isShowing)
                    AppUtils.internetErrorDialog!!.dismiss()
                click?.invoke()
                val i = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                // FLAG_ACTIVITY_NEW_TASK is needed because the supplied Context may not be an
                // Activity.
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(i)
            }
            17->{
                // The dialog is read from the reference at click time, so it can be assigned after
                // this listener was created.
                val ref = host as Ref.ObjectRef<Dialog?>
                ref.element!!.dismiss()
                val click = data as () ->Unit
                click()
            }
            //Billing Info Frag
            18->{
                val bill = host as BillingInfoFragment
                val cur = data as BillingPayment
                val clipboard: ClipboardManager =  bill.requireContext().getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager
                // Copies the payment's ackno as plain text to the clipboard under the label "key".
                val clip = ClipData.newPlainText("key", cur.ackno)
                clipboard.setPrimaryClip(clip)
            }
            19->{
                val bill = host as BillingInfoFragment
                val cur = data as BillingService
                // The ticket screen receives the fragment's id as txnid and the service's txnid
                // twice, under showtxn and orderId.
                val bundle = bundleOf("txnid" to bill.id,"showtxn" to cur.txnid)
                bundle.putString("orderId", cur.txnid)
                val fragment = CreateTicketFragment()
                fragment.arguments = bundle
                AppUtils.pushFragment(bill.requireActivity(), fragment)
            }
            20 ->{
                val dia = host as Dialog
                val activity = data as FragmentActivity
                dia.dismiss()
                AppUtils.pushFragment(activity, AccountInfoFragment())

            }
            21->{
                val dia = host as Dialog
                val checkout = data as CheckoutFragment
                dia.dismiss()
                // Unlike the pushes above, the invoice replaces the current fragment, keyed by the
                // order id from the checkout's created order.
                val bundle = bundleOf("orderId" to checkout.createOrder.orderid)
                AppUtils.replaceFragmentWithArgs(checkout.requireActivity(), InvoiceFragment(), bundle)
            }
            else->{
                val mutable = host as SrmUser
                val f = data as SrmInfoFragment
                // ACTION_DIAL only opens the dialer with the SRM user's number filled in; it does
                // not place the call, so no call permission is involved.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${mutable.mobile}")
                f.startActivity(intent)
            }
        }

    }
}
