/*
 * Handles clicks on the ticket-creation screen. The action code given at construction picks the
 * behavior, not the view that was clicked. Back closes the screen, and attach opens a bottom sheet
 * of the fragment's attachments whose picks go to TypeSelectAction. Submit checks the form and
 * starts a ticket request through the fragment's model, and any other code opens the image picker.
 * All shared state (selected index, attachments, selected type, model, launcher) is read from the
 * fragment at click time.
 */
package app.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import com.drarevio.user.R
import app.adapter.ServiceListAdapter
import app.bbps.DialogDismissClickListener
import app.ui.hideKeyboard
import app.ui.setErrorBackground
import app.ui.showShortToast
import kotlinx.coroutines.launch

class ActionClickListener(
    private val fragment: CreateTicketFragment,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {

        when (actionType) {
            BACK_CLICK -> {
                // The keyboard is hidden first, through the fragment's context; requireContext
                // throws if the fragment is no longer attached.
                hideKeyboard(fragment.requireContext())
                fragment.requireActivity().onBackPressed()
            }

            SELECT_ATTACH -> {
                val dialog = BottomSheetDialog(fragment.requireContext())
                dialog.setContentView(R.layout.dialog_recharge_layout)

                dialog.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(0)

                dialog.findViewById<TextView>(R.id.name)?.text = "Select Type"

                val adapter = ServiceListAdapter(13).apply {
                    // The row chosen last time is pre-selected, so reopening the sheet shows the
                    // current choice.
                    selectedPosition = fragment.selectedIndex
                    items = fragment.attachments as ArrayList<Any>
                    notifyDataSetChanged()
                }

                // Both lookups are forced non-null, so the layout set above must contain close and
                // recyclerView or the tap throws.
                val imageView = dialog.findViewById<ImageView>(R.id.close)!!
                val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)!!
                recyclerView.adapter = adapter

                // TypeSelectAction receives the fragment, adapter and dialog, so a picked row can
                // act on all three.
                adapter.onItemClick = TypeSelectAction(fragment, adapter, dialog)::invoke
                dialog.show()
                imageView.setOnClickListener(DialogDismissClickListener(dialog, 1))
            }

            SUBMIT_BUTTON -> {
                // Whitespace runs, newlines included, collapse to one space and the ends are
                // trimmed. For example, "  Late \n refund " becomes "Late refund", and a title of
                // only spaces counts as empty.
                val title = fragment.requireView().findViewById<TextInputEditText>(R.id.title).text.toString()
                    .replace(Regex("\\s+"), " ").trim()
                val description = fragment.requireView().findViewById<TextInputEditText>(R.id.description)
                    .text.toString().replace(Regex("\\s+"), " ").trim()
                val orderId = fragment.requireView().findViewById<TextInputEditText>(R.id.orderIdInput)

                // Checks stop at the first failure, so one tap marks one field: order id, then
                // title, then description. The order id is not trimmed, so an id of only spaces
                // passes.
                if (orderId.text.toString().isEmpty()) {
                    orderId.setErrorBackground()
                } else if (title.isEmpty()) {
                    fragment.requireView().findViewById<TextInputEditText>(R.id.title).setErrorBackground()
                } else if (description.length < 50) {
                    fragment.requireView().findViewById<TextInputEditText>(R.id.description).setErrorBackground()
                    showShortToast("Please enter minimum 50 characters")
                } else {
                    val params = JsonObject().apply {
                        addProperty("type", orderId.text.toString())
                        addProperty("subject", title)
                        addProperty("description", description)
                        addProperty("attachment", fragment.selectedType)
                    }

                    val viewModel = fragment.model
                    val resultHandler = ApiResponseDialogHandler(fragment)

                    viewModel.apply {
                        // Loading is raised before the coroutine starts, so progress shows at
                        // once.
                        loading.value = true
                        // The user id is read from the session at submit time and added only to
                        // this request.
                        params.addProperty("uid", session.getString("user_id"))
                        viewModelScope.launch {
                            createTicket(params, viewModel, resultHandler)
                        }
                    }
                }
            }

            else -> {
                // Any action code other than 0, 1 or 2 ends up here.
                val cropOptions = buildCropOptions(CropOptionsInitializer.INSTANCE)
                fragment.pickImageLauncher.launch(cropOptions)
            }
        }
    }

    companion object {
        const val BACK_CLICK = 0
        const val SELECT_ATTACH = 1
        const val SUBMIT_BUTTON = 2
    }
}
