/*
 * Requests offer images on the IO dispatcher, then back in the caller's context clears isLoading
 * and either passes the first item to callback or shows the server message as a toast.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.OfferItem
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

suspend fun offerGalleryContinuation(
    boxOrParams: RequestParams,
    model: OffersModel,
    callback: (OfferItem) -> Unit,
) {
    // A null body makes !! throw, which runCatching routes to onFailure like a network error.
    runCatching {
        withContext(Dispatchers.IO) {
            (AttachmentViewer.apiService())
                .getOfferImage(boxOrParams)
                .body()!!
        }
    }.onSuccess { response ->
        model.isLoading.value = false
        // Status 0 counts as success; an empty data list then calls nothing and shows no message.
        if (response.status == 0) {
            if (response.data.size > 0) {
                callback(response.data[0])
            }
        } else {
            model.toastMessage.value = response.message
        }
    }.onFailure { e ->
        model.isLoading.value = false
        model.errorAlert.postValue(AttachmentViewer.toErrorAlert(e))
    }
}
