package app.bbps

import app.util.AttachmentViewer
import com.drarevio.user.model.bbps.StringArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the recharge circles (circleList, body {uid}) for ChooseMobileOperator.
 */
class CircleListFetcher(
    private val params: JsonObject,
    private val model: AppViewModel,
    private val onLoaded: (StringArray) -> Unit
) {
    suspend fun run() = load(model, onLoaded) { AttachmentViewer.apiService().getCircleList(params).body()!! }
}

/**
 * Runs the call on IO; a failure, including a null body, clears the model's progress flag and posts
 * its error alert, and onLoaded is not called then.
 */
internal suspend fun <T> load(model: AppViewModel, onLoaded: (T) -> Unit, call: suspend () -> T) {
    val result = try {
        withContext(Dispatchers.IO) { call() }
    } catch (e: Throwable) {
        model.isProcessing.value = false
        model.error.postValue(AttachmentViewer.toErrorAlert(e))
        return
    }
    model.isProcessing.value = false
    onLoaded(result)
}
