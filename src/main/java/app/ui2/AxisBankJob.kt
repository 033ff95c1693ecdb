package app.ui2

import app.model.RequestParams
import app.attachment.AttachmentViewer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AxisBankJob(
    private val bankCode: String?,
    private val request: RequestParams?,
    private val model: AlertViewModel,
    private val onResult: (RequestParams) -> Unit,
) {
    suspend fun run() {
        // Any Throwable from the fetch, including a null b, clears loading and posts an error
        // alert; onResult runs only on success.
        val result: RequestParams =
            try {
                withContext(Dispatchers.IO) { AxisBankFetchJob(bankCode, request).fetch() }
            } catch (throwable: Throwable) {
                model.loadingState.i(false)
                model.errorAlert.j(AttachmentViewer.toErrorAlert(throwable))
                return
            }

        model.loadingState.i(false)
        onResult(result)
    }

    private class AxisBankFetchJob(
        private val bankCode: String?,
        private val request: RequestParams?,
    ) {
        suspend fun fetch(): RequestParams {
            // A null b throws here and is reported by run().
            val result = AttachmentViewer.api().postToUrl(bankCode, request).b!!
            return result
        }
    }
}
