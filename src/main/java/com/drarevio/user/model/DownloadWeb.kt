/*
 * Bundles a URL with its user agent, content disposition, MIME type and Long content length.
 */
package com.drarevio.user.model

import java.io.Serializable

data class DownloadWeb(
    val url:String,
    val userAgent:String,
    val contentDisposition:String,
    val mimetype:String,
    val contentLength:Long
):Serializable{
    /**
     * Lists all five fields in declaration order, the same text the generated data-class toString
     * produces.
     */
    override fun toString(): String {
        return "DownloadWeb(url=$url, userAgent=$userAgent, contentDisposition=$contentDisposition, mimetype=$mimetype, contentLength=$contentLength)"
    }
}
