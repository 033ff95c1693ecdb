/*
 * Sends a create-ticket request on the IO dispatcher in the caller's scope and clears loading
 * whatever the outcome. Any parsed response goes to the callback regardless of its status, so the
 * caller handles status. Failures, including a null body, go to errorAlert.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.ApiResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun CoroutineScope.createTicket(request: JsonObject, ticketsModel: DateRangeViewModel,callback:(ApiResponse)->Unit) {
	launch {
		runCatching {
			withContext(Dispatchers.IO){
				AttachmentViewer.apiService().createTicket(request).body()!!
			}
		}.onSuccess { response: ApiResponse ->
			ticketsModel.loading.value = false
		callback(response)
		}.onFailure { error ->
			ticketsModel.loading.value = false
			ticketsModel.errorAlert.postValue(AttachmentViewer.toErrorAlert(error))
		}
	}
}
