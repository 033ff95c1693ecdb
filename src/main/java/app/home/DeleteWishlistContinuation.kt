package app.home

import com.drarevio.user.model.ApiResponse
import g8.q_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteWishlist(
    params: q_2,
    model: ProductInfoModel,
    callback: (ApiResponse) -> Unit
) {
    runCatching {
        withContext(Dispatchers.IO) {
            // A null body throws here, and runCatching routes that to onFailure, so emailLoading
            // is cleared on both paths.
            apiService().deleteWishlistItem(params).body()!!
        }
    }.onSuccess {
        model.emailLoading.value = false
        callback(it)
    }.onFailure {
        model.emailLoading.value = false
        model.errorAlert.postValue(it.toAlert())
    }
}
