package app.order

import app.ui.showShortToast
import com.drarevio.user.model.DocFIleResponse
import com.drarevio.user.model.DocItem

/**
 * Result of one document upload. Status 0 fills the row added for it with the server's id, name
 * and file; any other status drops the row and shows the message.
 */
class AlertDismissCallback(val fragment: OrderRequirementFragment, val docItem: DocItem) :
    (DocFIleResponse) -> Unit {
    override fun invoke(response: DocFIleResponse) {
        if (response.status == 0) {
            docItem.ids = response.document_id
            docItem.name = response.name
            docItem.file = response.file
        } else {
            fragment.uploadedDocs.remove(docItem)
            showShortToast(response.message)
        }
        if (fragment.view != null) fragment.refreshUploadedFiles()
    }
}
