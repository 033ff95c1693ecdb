/*
 * Calls getPinLocation and returns its body as RequestParams. A null body throws from !!.
 */
package app.home

import app.util.AttachmentViewer
import com.google.gson.JsonObject
import app.network.RequestParams

class PinLocationFetchCoroutine(
    private val request: RequestParams
) {

    suspend fun run(): RequestParams {
        val response = AttachmentViewer.apiService().getPinLocation(request)
        return response.body()!!
    }
}
