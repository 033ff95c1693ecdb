package app.util

import api.ApiService
import app.ui.application
import app.ui.helper
import com.drarevio.user.R
import com.drarevio.user.model.ErrorAlert
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.drarevio.user.utils.MyApplication
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.EOFException
import java.io.IOException

/**
 * The app's one API client and the mapping of request failures to ErrorAlert.
 * The base URL comes from the system property "api.base.url", read at first use; paths in
 * ApiService have no leading slash, so the base URL must end in '/'.
 */
object AttachmentViewer {

    private const val DEFAULT_BASE_URL = "https://service.example/"

    private val service: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url") ?: DEFAULT_BASE_URL)
            .client(OkHttpClient.Builder().addInterceptor(::reportRefusal).build())
            .addConverterFactory(GsonConverterFactory.create(helper))
            .build()
            .create(ApiService::class.java)
    }

    @JvmStatic
    fun apiService(): ApiService = service

    /**
     * A session the server refuses (HTTP 401) or a server error (5xx) is told to MainActivity's
     * AuthReceiver as "AUTH_RECEIVER" with status "auth" or "error".
     */
    private fun reportRefusal(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val status = when {
            response.code == 401 -> "auth"
            response.code >= 500 -> "error"
            else -> return response
        }
        LocalBroadcastManager.getInstance(MyApplication.instance)
            .sendBroadcast(Intent("AUTH_RECEIVER").putExtra("status", status))
        return response
    }

    /**
     * Status 1 means the server could not be reached (no connection, unknown host, refused
     * connection, timeout); status 0 is any other failure (a refused or failed request's empty
     * body among them), told in a general message, never the exception's own text.
     */
    @JvmStatic
    fun toErrorAlert(e: Throwable): ErrorAlert =
        if (e is IOException && e !is EOFException) {
            ErrorAlert(1, application.getString(R.string.internet_error))
        } else {
            ErrorAlert(0, application.getString(R.string.request_error))
        }
}
