/*
 * Sends the custom-order payment request and returns the response body, throwing if that body is
 * null.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.AddLeadResult
import com.google.gson.JsonObject
import app.network.RequestParams

suspend fun customOrderPaymentFetch(request: RequestParams): AddLeadResult {

    return AttachmentViewer.apiService().payCustomOrder(request).body()!!
}
