/*
 * A tap reads the user id and order id from the view model and the typed requirement into a JSON
 * body. It hides the keyboard and marks the view model as submitting, then runs
 * OrderQueryCreateTask in the view model's coroutine scope.
 */
package app.order

import android.widget.EditText
import androidx.lifecycle.viewModelScope
import app.ui.hideKeyboard
import app.ui.showShortToast
import com.drarevio.user.R
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * "Start order" on the requirement form: sends the typed requirement through OrderQueryCreateTask,
 * shows the server message and reloads the form.
 */
class StartOrderClickListener(val fragment: OrderRequirementFragment) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        val viewModel = fragment.viewModel
        val params = JsonObject()
        params.addProperty("uid", viewModel.user.id)
        params.addProperty("orderid", viewModel.orderId)
        params.addProperty(
            "documentquery",
            fragment.requireView().findViewById<EditText>(R.id.requirmentEt).text.toString()
        )
        hideKeyboard(fragment.requireContext())
        // Set before the launch, so the view model already shows a submission in progress while
        // the request is still being sent.
        viewModel.submitting.value = true
        viewModel.viewModelScope.launch {
            OrderQueryCreateTask(params, viewModel) { result ->
                showShortToast(result.message)
                // The fragment may have lost its view while the request ran. The view check keeps
                // fetchOrderDetails from running then, and only status 0 reloads the form. The
                // toast shows for any status.
                if (result.status == 0 && fragment.view != null) fragment.fetchOrderDetails()
            }.run()
        }
    }
}
