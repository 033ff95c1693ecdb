/*
 * Calls getSrmDetail and returns the SrmResult body. A null body throws from !!, and
 * SrmDetailCoroutine reports that through errorAlert.
 */
package app.home

import com.google.gson.JsonObject
import com.drarevio.user.model.SrmResult
import app.util.AttachmentViewer
import app.network.RequestParams

class SrmDetailFetchCoroutine(
    private val request: RequestParams
) {

    suspend fun run(): SrmResult {
        val response = AttachmentViewer.apiService().getSrmDetail(request)
        return response.body()!!
    }
}
