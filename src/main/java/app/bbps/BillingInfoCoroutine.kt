package app.bbps

import app.common.AttachmentViewer
import com.drarevio.user.model.bbps.BillingInfoResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BillingInfoCoroutine {
    suspend fun run(
        operatorCode: String,
        params: g8.q_2,
        viewModel: BillingModel,
        onInfoLoaded: (BillingInfoResult) -> Unit
    ) {
        // The call runs on IO. Any failure, including a null body, clears loading and posts the
        // error message. onInfoLoaded is not called then.
        val result = try {
            withContext(Dispatchers.IO) {
                AttachmentViewer.apiService().fetchBillingInfo(operatorCode, params).body()!!
            }
        } catch (e: Throwable) {
            viewModel.loading.i(false)
            viewModel.alert.j(AttachmentViewer.errorMessage(e))
            return
        }
        viewModel.loading.i(false)
        onInfoLoaded(result)
    }
}
