package app.bbps

import app.util.AttachmentViewer
import com.drarevio.user.model.bbps.MobilePlansResult
import com.google.gson.JsonObject

/**
 * Loads the plans of one operator and circle (getPlansDetail, body {billerId, mobile, name,
 * circle, uid}) for ChooseMobileOperator, through load().
 */
class PlansDetailLoader(
    private val params: JsonObject,
    private val model: AppViewModel,
    private val onLoaded: (MobilePlansResult) -> Unit
) {
    suspend fun run() = load(model, onLoaded) { AttachmentViewer.apiService().getMobilePlansDetail(params).body()!! }
}
