/*
 * Requests one ticket's details and returns the body, throwing if the response carries none.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.TicketResult
import com.google.gson.JsonObject
import app.network.RequestParams

suspend fun ticketInfoFetch(request: RequestParams): TicketResult {
    return AttachmentViewer.apiService().getTicketDetail(request).body()!!
}
