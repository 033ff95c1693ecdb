package app.ui2

import com.google.gson.JsonObject
import app.util.AttachmentViewer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

internal class AxisBankJob(
    private val bankCode: String?,
    private val request: RequestParams?,
    private val model: AlertViewModel,
    private val onResult: (RequestParams) -> Unit,
) {
    suspend fun run() {
        // Any Throwable from the fetch, including a null body, clears loading and posts an error
        // alert; onResult runs only on success.
        val result: RequestParams =
            try {
                withContext(Dispatchers.IO) { AxisBankFetchJob(bankCode, request).fetch() }
            } catch (throwable: Throwable) {
                model.loadingState.postValue(false)
                model.errorAlert.setValue(AttachmentViewer.toErrorAlert(throwable))
                return
            }

        model.loadingState.postValue(false)
        onResult(result)
    }

    private class AxisBankFetchJob(
        private val bankCode: String?,
        private val request: RequestParams?,
    ) {
        suspend fun fetch(): RequestParams {
            // A null body throws here and is reported by run().
            val result = AttachmentViewer.apiService().postToUrl(bankCode, request).body()!!
            return result
        }
    }
}
