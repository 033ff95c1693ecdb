package app.order

import android.widget.Button
import android.widget.CompoundButton
import com.drarevio.user.R

/**
 * The confirmation box of the requirement form: "Start order" is enabled only while it is ticked.
 */
class RequirementCheckListener(val fragment: OrderRequirementFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.requireView().findViewById<Button>(R.id.startOrder).isEnabled = isChecked
    }
}
