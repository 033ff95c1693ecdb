package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.LicPaymentUpdate
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RequestParams

/**
 * Fetches the LIC payment update (via `apiService().updateLicPayment`,
 * response body expected non-null) and then hands the result to the
 * supplied callback.
 */
class InsurancePaymentUpdater(
    private val params: RequestParams,
    private val model: ProfileViewModel3,
    private val callback: (LicPaymentUpdate) -> Unit
) {
    suspend fun execute() {
        // A null response body throws at the `!!` inside fetch, so it reaches onFailure just like
        // a network error. Both branches clear loading, so the spinner stops either way.
        runCatching { PaymentUpdateFetcher(params).fetch() }
            .onSuccess { result ->
                model.loading.value = false
                callback(result)
            }
            .onFailure { error ->
                model.loading.value = false
                model.message.value = AttachmentViewer.toErrorAlert(error).message
            }
    }

    /**
     * Calls `apiService().updateLicPayment(params)` on the IO
     * dispatcher and unwraps the response body.
     */
    class PaymentUpdateFetcher(private val params: RequestParams) {
        suspend fun fetch(): LicPaymentUpdate =
            withContext(Dispatchers.IO) { AttachmentViewer.apiService().updateLicPayment(params).body()!! }
    }
}
