package app.home

import com.drarevio.user.model.ApiResponse

suspend fun orderPaymentFetch(request: RequestParams): ApiResponse {
    // A null body throws here, and the caller's onFailure reports it.
    return AttachmentViewer.apiService().payOrder(request).body()!!
}
