/*
 * Starts a WebView download through the system DownloadManager. It stores the download details on
 * the WebActivity, registers the activity's receiver for download completion and flags it as
 * registered. It then builds a request that carries the page's cookies and user agent. The file is
 * saved to the public Downloads folder under a name guessed from the URL, content disposition and
 * MIME type. The activity holds the receiver and the manager, so unregistering is left to it.
 */
package app.ui2

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import app.ui.showLongToast
import com.drarevio.user.model.DownloadWeb
import com.drarevio.user.view.WebActivity

class DownloadStartListener(private val activity: WebActivity) : DownloadListener {
    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimeType: String,
        contentLength: Long
    ) {
        val downloadWeb = DownloadWeb(
            url,
            userAgent,
            contentDisposition,
            mimeType,
            contentLength
        )
        // Set the download information in the WebActivity
        activity.downloadWeb = downloadWeb

        val url = downloadWeb.url
        val useragent = userAgent
        val disposition = contentDisposition
        val mimetype = mimeType
        val filename = URLUtil.guessFileName(
            url,
            disposition,
            mimetype
        )
        val broadCastIntentFilter =
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        activity.registerReceiver(activity.broadcastReceiver, broadCastIntentFilter)
        val cookiemanager = CookieManager.getInstance()
        // These are the cookies the WebView holds for this URL, so a download behind a logged-in
        // session is sent with that session.
        val cookies = cookiemanager.getCookie(url)
        activity.receiverRegistered = true
        activity.downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadUri = Uri.parse(url)
        val request =
            DownloadManager.Request(downloadUri)
        request.setMimeType(mimetype)
        request.addRequestHeader("cookie", cookies)
        request.addRequestHeader(
            "User-Agent",
            useragent
        )
        // Both Wi-Fi and mobile data are allowed, so the download does not wait for Wi-Fi.
        request.setAllowedNetworkTypes(
            DownloadManager.Request.NETWORK_WIFI or
                    DownloadManager.Request.NETWORK_MOBILE
        )
        request.setTitle(
            URLUtil.guessFileName(
                url,
                disposition,
                mimetype
            )
        )
        request.setDescription("Downloading File...")
        request.setNotificationVisibility(
            DownloadManager.Request
                .VISIBILITY_VISIBLE_NOTIFY_COMPLETED
        )
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            filename
        )
        activity.downloadManager?.enqueue(request)
        showLongToast("Download Starting . . .")
    }
}
