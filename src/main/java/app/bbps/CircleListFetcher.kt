package app.bbps

import app.util.AttachmentViewer
import com.drarevio.user.model.bbps.StringArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the recharge circles (circleList, body {uid}) for ChooseMobileOperator. The call runs on
 * IO; a failure, including a null body, clears the progress flag and posts the error alert, and
 * onLoaded is not called then.
 */
class CircleListFetcher(
    private val params: JsonObject,
    private val model: AppViewModel,
    private val onLoaded: (StringArray) -> Unit
) {
    suspend fun run() {
        val result = try {
            withContext(Dispatchers.IO) {
                AttachmentViewer.apiService().getCircleList(params).body()!!
            }
        } catch (e: Throwable) {
            model.isProcessing.value = false
            model.error.postValue(AttachmentViewer.toErrorAlert(e))
            return
        }
        model.isProcessing.value = false
        onLoaded(result)
    }
}
