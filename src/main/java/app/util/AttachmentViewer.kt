package app.util

import api.ApiService
import app.ui.application
import app.ui.helper
import com.drarevio.user.R
import com.drarevio.user.model.ErrorAlert
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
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
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(helper))
            .build()
            .create(ApiService::class.java)
    }

    @JvmStatic
    fun apiService(): ApiService = service

    /**
     * Status 1 means the server could not be reached (no connection, unknown host, refused
     * connection, timeout); status 0 carries the failure's message.
     */
    @JvmStatic
    fun toErrorAlert(e: Throwable): ErrorAlert =
        if (e is IOException) {
            ErrorAlert(1, application.getString(R.string.internet_error))
        } else {
            ErrorAlert(0, e.message ?: e.toString())
        }
}
