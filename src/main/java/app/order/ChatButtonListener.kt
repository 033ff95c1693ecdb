/*
 * Posts comments on an order's activity thread and clears a picked file. A send collects the
 * stored user's id, the ViewModel's order id and the trimmed text, raises the submitting flag, and
 * starts the create task in the ViewModel's scope. Success resets the input and the attachment,
 * then reloads the thread.
 */
package app.order

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.viewModelScope
import app.ui.hideKeyboard
import app.ui.showShortToast
import com.drarevio.user.R
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * Buttons of the order comment bar. Kind 0 removes the picked file; any other kind sends the typed
 * comment, with the picked file if any, through OrderActivityCreateTask and reloads the thread.
 */
class ChatButtonListener(val fragment: OrderActivityFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Reuses the attachment listener's removal, so both buttons clear the file the same
            // way.
            0 -> AttachmentButtonListener(fragment, 0).onClick(view)
            else -> {
                val messageView = fragment.requireView().findViewById<AppCompatEditText>(R.id.etMessage)
                // Trimmed, so a field holding only spaces is sent as an empty comment.
                val comment = messageView.text.toString().trim()
                val viewModel = fragment.viewModel
                val params = JsonObject()
                params.addProperty("uid", viewModel.user.id)
                params.addProperty("orderid", viewModel.orderId)
                params.addProperty("comment", comment)
                hideKeyboard(fragment.requireContext())
                // Set before launching so observers can show progress while the request runs.
                viewModel.submitting.value = true
                viewModel.viewModelScope.launch {
                    // Passes the file picked at this moment; null means only the comment is sent.
                    OrderActivityCreateTask(fragment.attachedFile, params, viewModel) { result ->
                        if (result.status == 0) {
                            messageView.setText("")
                            // Passes the same view, so the picked file and its preview row are
                            // cleared only after a successful send.
                            AttachmentButtonListener(fragment, 0).onClick(view)
                            fragment.fetchActivities()
                        } else {
                            showShortToast(result.message)
                        }
                    }.run()
                }
            }
        }
    }
}
