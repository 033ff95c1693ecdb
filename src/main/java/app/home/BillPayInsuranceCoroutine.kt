/*
 * Sends an insurance bill payment on the IO dispatcher and hands the response body to onResult.
 * Any failure, including a missing body, becomes an error alert on the view model instead.
 */
package app.home

import app.util.AttachmentViewer
import com.drarevio.user.model.insurance.CreateInsuranceResult
import com.drarevio.user.model.insurance.InsurancePayment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun billPayInsuranceCoroutine(
    myRequest: InsurancePayment,
    billViewModel: ProfileViewModel3,
    onResult: (CreateInsuranceResult) -> Unit
) {
    runCatching {
        withContext(Dispatchers.IO) {
            AttachmentViewer.apiService().payLicBill(myRequest).body()!!
        }
    }.onSuccess {
        // Loading is cleared on both the success and the failure path.
        billViewModel.loading.value = false
        onResult(it)
    }.onFailure {
        billViewModel.loading.value = false
        billViewModel.errorAlert.value = AttachmentViewer.toErrorAlert(it)
    }
}
