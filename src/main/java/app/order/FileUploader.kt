package app.order

import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Collects the multipart parts of a document upload and their total size.
 */
class FileUploader {
    var totalLength: Long = 0
    val parts: MutableList<MultipartBody.Part> = ArrayList()

    /**
     * The bytes of one file, sent with no declared media type.
     */
    inner class PartBody(private val file: File) : RequestBody() {
        private val body = file.asRequestBody(null)

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun writeTo(sink: okio.BufferedSink) = body.writeTo(sink)
    }
}
