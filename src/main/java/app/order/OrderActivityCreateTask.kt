/*
 * Submits a new order activity, optionally with an attached file encoded into the "filename"
 * property, and reports back to ManageOrderViewModel. run moves the encoding and the network call
 * onto the IO dispatcher. Back on the caller's context, it clears submitting and either passes the
 * response to onResult or posts an ErrorAlert built from the failure.
 */
package app.order

import app.util.AttachmentViewer.apiService
import app.util.AttachmentViewer.toErrorAlert
import app.ui.fileToBase64
import app.ui.imageToDataUri
import com.google.gson.JsonObject
import com.drarevio.user.model.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class OrderActivityCreateTask(
    private val attachmentFile: File?,
    private val params: JsonObject,
    private val viewModel: ManageOrderViewModel,
    private val onResult: (ApiResponse) -> Unit
) {

    suspend fun run() {
        val result = try {
            withContext(Dispatchers.IO) {
                FileAttachment(attachmentFile, params).run()
            }
        } catch (throwable: Throwable) {
            // setValue is used here, so run must resume on the main thread, as it does under
            // viewModelScope; only the alert is posted.
            viewModel.submitting.value = false
            viewModel.errorAlert.postValue(toErrorAlert(throwable))
            return
        }

        // Reached only on success; submitting is cleared before onResult, so the callback already
        // sees the final state.
        viewModel.submitting.value = false
        onResult(result)
    }

    private class FileAttachment(
        private val file: File?,
        private val params: JsonObject
    ) {

        @Suppress("BlockingMethodInNonBlockingContext")
        suspend fun run(): ApiResponse {
            // With a null file, params is sent unchanged. Otherwise "filename" is added: for
            // example, "scan.pdf" becomes a data:application/pdf URI and "notes.txt" becomes an
            // empty string.
            file?.let { f ->
                val imageTypes = arrayOf("jpg", "jpeg", "png")
                val extension = f.extension
                // Images and PDFs are sent inline as base64 data URIs; other types send an empty value
                val encoded = when {
                    extension in imageTypes -> imageToDataUri(f)
                    extension == "pdf" -> "data:application/pdf;base64,${fileToBase64(f)}"
                    else -> ""
                }
                params.addProperty("filename", encoded)
            }

            // A null body makes !! throw inside withContext, so the failure is caught by run and
            // becomes an error alert.
            return apiService().createOrderActivity(params).body()!!
        }
    }

}
