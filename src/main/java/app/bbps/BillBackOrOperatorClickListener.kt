/*
 * Handles a click on the bill screen by action code: 0 hides the keyboard and goes back, and any
 * other code opens the operator picker when billers exist.
 */
package app.bbps

import android.view.View
import app.ui.hideKeyboard
import com.drarevio.user.view.bbps.MobileFetchBill

class BillBackOrOperatorClickListener(
    private val screen: MobileFetchBill,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The keyboard is hidden before leaving so it does not stay open afterwards.
                hideKeyboard(screen.requireActivity())
                screen.requireActivity().onBackPressed()
            }
            else -> {
                if (screen.billers.size > 0) {
                    screen.showOperatorDialog(10, "Select your Operator", screen.billers as ArrayList<Any>)
                }
            }
        }
    }
}
