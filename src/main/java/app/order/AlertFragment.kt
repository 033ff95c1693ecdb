package app.order

import android.widget.Button
import android.widget.TextView
import app.home.DialogClickHandler
import app.ui.createLoadingDialog
import app.ui2.DismissDialogListener
import com.drarevio.user.R
import com.drarevio.user.model.DocItem

/**
 * Row listener of the uploaded-files list: asks before deleting the tapped document. "Yes" runs
 * DialogClickHandler (delete request), "No" only dismisses.
 */
class AlertFragment(val fragment: OrderRequirementFragment) : (Any) -> Unit {
    override fun invoke(item: Any) {
        val docItem = item as DocItem
        val dialog = fragment.requireContext().createLoadingDialog(R.layout.two_button_alert)
        dialog.findViewById<TextView>(R.id.msg).text = "Do you want to remove this document?"
        val no = dialog.findViewById<Button>(R.id.no)
        val yes = dialog.findViewById<Button>(R.id.yes)
        yes.text = "Remove"
        no.text = "Cancel"
        no.setOnClickListener(DismissDialogListener(dialog, 4))
        yes.setOnClickListener(DialogClickHandler(dialog, fragment, docItem, 1))
        dialog.show()
    }
}
