/*
 * Handles clicks on the ChooseMobileOperator screen, choosing the action from the index fixed at
 * construction.
 */
package app.bbps

import android.view.View
import com.drarevio.user.view.bbps.ChooseMobileOperator
import app.home.SrmInfoFragment
import app.ui.AppUtils
import app.ui.hideKeyboard

// index 0: back, 1: circle selection, other: info screen
class ChooseOperatorClickListener(
    private val operator: ChooseMobileOperator,
    private val index:Int) :View.OnClickListener {
    override fun onClick(view: View?) {
        when(index){
            0 ->{
                // The keyboard is hidden before going back so it does not stay open over the
                // previous screen.
                hideKeyboard(operator.requireActivity())
                operator.requireActivity().onBackPressed()
            }
            1 ->{
                // With no circles loaded, the click does nothing.
                if (operator.stateNames.isNotEmpty()){
                    operator.showSpinnerSheet(9, "Select your Circle", operator.stateNames as ArrayList<Any>)
                }
            }
            else ->{
                AppUtils.pushFragment(operator.requireActivity(), SrmInfoFragment())
            }
        }
    }
}
