/*
 * Opens the circle or operator bottom sheet on ChooseMobileOperator, depending on the index given
 * at construction.
 */
package app.bbps

import android.view.View
import com.drarevio.user.view.bbps.ChooseMobileOperator

// index 0: circle selection, other: operator selection
class CircleOperatorClickListener(
    private val operator: ChooseMobileOperator,
    private val index:Int) :View.OnClickListener {
    override fun onClick(view: View?) {
        when(index){
            0 ->{
                    // Nothing opens while the list is empty, so a click before the data loads is
                    // ignored.
                    if (operator.stateNames.isNotEmpty()){
                        operator.showSpinnerSheet(9, "Select your Circle", operator.stateNames as ArrayList<Any>)
                    }
            }
            1 ->{
                if (operator.billers.isNotEmpty()){
                    operator.showSpinnerSheet(10, "Select your Operator", operator.billers as ArrayList<Any>)
                }
            }
            else ->{
                // Any index other than 0 and 1 behaves the same as index 1.
                if (operator.billers.isNotEmpty()){
                    operator.showSpinnerSheet(10, "Select your Operator", operator.billers as ArrayList<Any>)
                }
            }
        }
    }
}
