package app.home

import com.drarevio.user.model.TicketResult

suspend fun ticketInfoFetch(request: RequestParams): TicketResult {
    // A null body throws here, and the caller's onFailure reports it.
    return AttachmentViewer.apiService().getTicketDetail(request).body()!!
}
