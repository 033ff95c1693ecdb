package app.order

import app.ui.showShortToast
import com.drarevio.user.model.ApiResponse
import com.drarevio.user.model.DocItem

/**
 * Result of deleting an uploaded document. Status 0 removes its row; any other status shows the
 * message.
 */
class DeleteDocumentCallback(val fragment: OrderRequirementFragment, val docItem: DocItem) :
    (ApiResponse) -> Unit {
    override fun invoke(response: ApiResponse) {
        if (response.status == 0) {
            fragment.uploadedDocs.remove(docItem)
            if (fragment.view != null) fragment.refreshUploadedFiles()
        } else {
            showShortToast(response.message)
        }
    }
}
