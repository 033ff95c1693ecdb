/*
 * Sends the order payment request and returns its body, throwing when the body is null.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.ApiResponse
import com.google.gson.JsonObject
import app.network.RequestParams

suspend fun orderPaymentFetch(request: RequestParams): ApiResponse {
    return AttachmentViewer.apiService().payOrder(request).body()!!
}
