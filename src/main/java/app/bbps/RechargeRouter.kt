package app.bbps

import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.adapter.DialogClickListener
import app.ui.AppUtils
import app.ui.createLoadingDialog
import com.drarevio.user.R
import com.drarevio.user.model.HomeItem

/**
 * Opens the screen of a tapped recharge / bill-payment service, and asks for the pincode those
 * services need first.
 */
object RechargeRouter {

    /**
     * The item's name is the service type sent as "service_type": "Mobile Prepaid" and "Mobile
     * Postpaid" open the mobile recharge screen (contacts and recent numbers), every other service
     * opens its biller list.
     */
    @JvmStatic
    fun openHomeItem(activity: FragmentActivity, item: HomeItem) {
        val args = bundleOf("service_type" to item.name)
        if (item.name == "Mobile Prepaid" || item.name == "Mobile Postpaid") {
            AppUtils.pushFragmentWithArgs(activity, MobileRechargeFragment(), args)
        } else {
            AppUtils.pushFragmentWithArgs(activity, BillOperatorsFragment(), args)
        }
    }

    /**
     * The user has no pincode yet: a dialog offers the profile form (AccountInfoFragment, through
     * DialogClickListener kind 20), where the pincode is entered; "no" only closes it.
     */
    @JvmStatic
    fun requestPincode(activity: FragmentActivity) {
        val dialog = activity.createLoadingDialog(R.layout.two_button_alert)
        dialog.findViewById<TextView>(R.id.msg).text = "Please add your pincode to your profile to use this service."
        dialog.findViewById<Button>(R.id.no).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(R.id.yes).setOnClickListener(DialogClickListener(20, dialog, activity))
        dialog.show()
    }
}
