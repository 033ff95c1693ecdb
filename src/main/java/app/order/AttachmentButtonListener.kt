package app.order

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.drarevio.user.R

/**
 * Attachment controls of the order comment bar. Kind 0 removes the picked file; any other kind
 * opens the picker (one image or PDF), whose result UploadResultCallback handles.
 */
class AttachmentButtonListener(val fragment: OrderActivityFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.attachedFile = null
                fragment.requireView().findViewById<LinearLayout>(R.id.attechActivityView).visibility = View.GONE
            }
            else -> {
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "*/*"
                    addCategory(Intent.CATEGORY_OPENABLE)
                    putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                    putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
                }
                fragment.attachmentPicker.launch(intent)
            }
        }
    }
}
