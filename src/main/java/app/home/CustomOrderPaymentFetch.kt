package app.home

import com.drarevio.user.model.AddLeadResult

suspend fun customOrderPaymentFetch(request: RequestParams): AddLeadResult {

    // A null body throws here, and the caller's onFailure reports it.
    return AttachmentViewer.apiService().payCustomOrder(request).body()!!
}
