package app.home

import app.network.RequestParams
import com.drarevio.user.model.UserResult
import com.drarevio.user.view.home.HomeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UserProfileJob(
    private val request: RequestParams,
    private val model: HomeModel,
    private val callback: (UserResult) -> Unit,
) {
    class Fetch(private val request: RequestParams) {
        suspend fun fetch() = apiService().getUserProfile(request).body!!
    }

    /**
     * A missing body makes `!!` throw inside runCatching, so it is reported through errorAlert
     * like a network failure.
     */
    suspend fun run() = runCatching { withContext(Dispatchers.IO) { Fetch(request).fetch() } }
        .onSuccess(callback)
        .onFailure { model.errorAlert.postValue(mapError(it)) }
}
