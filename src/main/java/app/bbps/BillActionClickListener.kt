/*
 * Routes a click on the mobile bill screen by an action code fixed when the listener is built.
 * Code 0 opens SrmInfoFragment. Code 1 shows the operator picker. Any other code passes the chosen
 * biller and the user's details on to BillerNumberFragment.
 */
package app.bbps

import android.view.View
import androidx.core.os.bundleOf
import app.home.SrmInfoFragment
import app.ui.AppUtils
import app.ui.showShortToast
import com.drarevio.user.view.bbps.MobileFetchBill

class BillActionClickListener(
    private val screen: MobileFetchBill,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // One class serves several buttons, so any code other than 0 or 1 (for example 2) takes
        // the else branch.
        when (action) {
            0 -> {
                AppUtils.pushFragment(screen.requireActivity(), SrmInfoFragment())
            }
            1 -> {
                // With an empty biller list the click does nothing.
                if (screen.billers.size > 0) {
                    screen.showOperatorDialog(10, "Select your Operator", screen.billers as ArrayList<Any>)
                }
            }
            else -> {
                if (screen.biller != null) {
                    // The values are read from the screen at click time, so they reflect the
                    // latest selection. The receiving fragment must read them back under these
                    // same keys.
                    val bundle = bundleOf(
                        "biller" to screen.biller,
                        "mobile" to screen.mobileNumber,
                        "name" to screen.userName,
                        "service_type" to screen.serviceType,
                        "banner_url" to screen.bannerUrl
                    )
                    AppUtils.pushFragment(
                        screen.requireActivity(),
                        BillerNumberFragment().apply { arguments = bundle }
                    )
                } else {
                    // Without a chosen operator the user sees a toast and stays on this screen.
                    showShortToast("Please select Operator")
                }
            }
        }
    }
}
