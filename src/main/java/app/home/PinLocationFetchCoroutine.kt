package app.home

import app.util.AttachmentViewer
import com.google.gson.JsonObject

class PinLocationFetchCoroutine(
    private val request: JsonObject
) {

    suspend fun run(): JsonObject {
        val response = AttachmentViewer.apiService().getPinLocation(request)
        // A null body throws here, and the caller handles it as a failure.
        return response.body()!!
    }
}
