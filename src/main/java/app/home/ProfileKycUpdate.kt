package app.home

import app.api.RequestParams
import com.drarevio.user.model.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateKycNumber(
    param: RequestParams,
    viewModel: ProfileModel,
    callback: (ApiResponse) -> Unit
) {
    // A failed request or missing body goes to errorAlert and skips the callback; loading is
    // cleared on both paths.
    val response = kotlin.runCatching { withContext(Dispatchers.IO) { apiService().updateKycNumber(param).body()!! } }.getOrElse {
        viewModel.loading.value=false
        viewModel.errorAlert.postValue(it.toError())
        return
    }
    viewModel.loading.value=false
    callback(response)
}
