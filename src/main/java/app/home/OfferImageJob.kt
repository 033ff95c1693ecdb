/*
 * Loads offer images from the API service on the IO dispatcher and gives the list to both offer
 * adapters of the home model. It also caches the list in the session as JSON under OFFERS. A
 * thrown error, which includes a null body, posts an error alert instead.
 */
package app.home

import app.util.AttachmentViewer
import app.ui.gson
import app.ui.helper
import com.drarevio.user.model.OfferResult
import com.drarevio.user.view.home.HomeModel
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams
import app.network.put

internal class OfferImageJob(private val request: RequestParams, private val model: HomeModel) {
    class Fetch(private val request: RequestParams) {
        suspend fun fetch() = AttachmentViewer.apiService().getOfferImage(request).body()!!
    }

    suspend fun run() {
        runCatching { withContext(Dispatchers.IO) { Fetch(request).fetch() } }
            .onSuccess {
                var data = arrayListOf<Any>()
                // A status other than 0 shows the server message and keeps data empty. For
                // example, status 1 caches the JSON of an empty list and clears both adapters.
                if (it.status == 0) data = it.data as ArrayList<Any> else model.messageData.value = it.message
                model.session.put("OFFERS", helper.toJson(data))
                // Refresh the offers pager before publishing the new list
                model.offersAdapter.items = data
                model.offersAdapter.notifyDataSetChanged()
                model.offerData.items = data
                model.offerData.notifyDataSetChanged()
            }
            .onFailure { model.errorAlert.postValue(AttachmentViewer.toErrorAlert(it)) }
    }
}
