/*
 * Fetches a product's wishlist status on the IO dispatcher and hands the body to callback on the
 * caller's context; any failure, including a null body, is posted to model.errorAlert.
 */
package app.home

import app.util.AttachmentViewer
import com.google.gson.JsonObject
import com.drarevio.user.model.CheckWishResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

suspend fun checkWishlistProduct(
    query:RequestParams,
    callback:(CheckWishResult)->Unit,
    model: ProductInfoModel
){
    runCatching {
        withContext(Dispatchers.IO){
            AttachmentViewer.apiService().getWishlistProduct(query).body()!!
        }
    }.onSuccess {
        callback(it)
    }.onFailure {
        model.errorAlert.postValue(AttachmentViewer.toErrorAlert(it))
    }
}
