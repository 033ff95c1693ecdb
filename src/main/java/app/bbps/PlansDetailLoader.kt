package app.bbps

import app.util.AttachmentViewer
import com.drarevio.user.model.bbps.MobilePlansResult
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the plans of one operator and circle (getPlansDetail, body {billerId, mobile, name,
 * circle, uid}) for ChooseMobileOperator. The call runs on IO; a failure, including a null body,
 * clears the progress flag and posts the error alert, and onLoaded is not called then.
 */
class PlansDetailLoader(
    private val params: JsonObject,
    private val model: AppViewModel,
    private val onLoaded: (MobilePlansResult) -> Unit
) {
    suspend fun run() {
        val result = try {
            withContext(Dispatchers.IO) {
                AttachmentViewer.apiService().getMobilePlansDetail(params).body()!!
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
