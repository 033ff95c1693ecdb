package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens an attachment (image, PDF or invoice link) in the app the system picks for its URL.
 */
class AttachmentViewer {

    fun show(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
