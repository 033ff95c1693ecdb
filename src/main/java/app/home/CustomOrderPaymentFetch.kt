package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.AddLeadResult
import com.google.gson.JsonObject

suspend fun customOrderPaymentFetch(request: JsonObject): AddLeadResult {

    // A null body throws here, and the caller's onFailure reports it.
    return AttachmentViewer.apiService().payCustomOrder(request).body()!!
}
