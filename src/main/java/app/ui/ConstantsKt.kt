/*
 * Gathers app-wide helpers in one file facade named ConstantsKt: values read once from the build
 * and the application, text validators and formatters, Base64 and request-body encoders, Picasso
 * image loading, keyboard, toast and dialog helpers. The top-level values are set when the facade
 * class first loads, so MyApplication.instance must already exist before any member here is
 * touched. The shared state is the single Gson, the DecimalFormat, and the AppUtils loading dialog
 * that disableButtonTemporarily shows and later dismisses.
 */
@file:JvmName("ConstantsKt")

package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Insets
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowMetrics
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes

import com.drarevio.user.R
import com.drarevio.user.utils.CornorLinearLayout
import com.drarevio.user.utils.MyApplication
import com.squareup.picasso.Picasso

import com.google.gson.Gson

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.charset.Charset
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import okio.buffer
import okio.source

/**
 * Device, model and manufacturer joined by single spaces, fixed for the life of the process.
 */
val deviceInfo: String =
    Build.DEVICE + " " + Build.MODEL + " " + Build.MANUFACTURER

@JvmField
val application: MyApplication = MyApplication.instance
/**
 * Read once at class load from the application's content resolver, so it needs the application
 * instance set first.
 */
val androidId: String = Settings.Secure.getString(
    application.contentResolver,
    Settings.Secure.ANDROID_ID
)

/**
 * One Gson shared by every caller, under two names.
 */
@JvmField
val helper = Gson()

/** The same Gson, under the name part of the app reads it by. */
@JvmField
val gson = helper



/**
 * Keeps at most two fraction digits and drops trailing zeros, so 12.5 formats as "12.5" and 12.0
 * as "12".
 */
val amountFormat = DecimalFormat("##,##,##0.##")

fun String.isValidMobile(): Boolean {
    // Needs exactly ten digits with the first in 6 to 9: "9876543210" matches, "5876543210" and
    // "98765" do not.
    return Pattern.compile("^[6-9]{1}[0-9]{9}$").matcher(this).matches()
}

/**
 * Streams the file through a Base64 encoder in 8 KB chunks, so the whole file is never held as raw
 * bytes; DEFAULT flags wrap the output into lines.
 */
fun fileToBase64(file: File): String {
    val out = ByteArrayOutputStream()
    out.use {
        val b64out = android.util.Base64OutputStream(out, android.util.Base64.DEFAULT)
        b64out.use {
            val input = FileInputStream(file)
            val buffer = ByteArray(8192) // You can adjust this size based on your needs
            var bytesRead: Int


            input.use { inputStream ->
                while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                    b64out.write(buffer, 0, bytesRead)
                }
            }
        }

        // Runs after the encoder's use block has closed it, which flushes the final padding into
        // out; reading out earlier would cut the tail.
        return out.toString()
    }
}

/**
 * Requires a layout that holds a LinearLayout with id main_layout; that view is sized to 87% of
 * the usable screen width.
 */
fun Context.createLoadingDialog(@LayoutRes layoutId: Int): Dialog {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawableResource(R.color.trans)
    var screenWidth: Int = 0
    val context = AppSettings.getActivity(this)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics: WindowMetrics =
            context.windowManager.currentWindowMetrics
        val insets: Insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.systemBars()
        )
        // On R and later the system-bar insets are taken off, so width is what is left between the
        // bars.
        screenWidth = windowMetrics.bounds.width() - insets.left - insets.right
    } else {
        val dm = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(dm)
        screenWidth = dm.widthPixels
    }


    // Content must be set before findViewById, or main_layout is not found.
    dialog.setContentView(layoutId)

    val mainLayout = dialog.findViewById<LinearLayout>(R.id.main_layout)
    val params = mainLayout.layoutParams
    // Integer math: for 1080 px, 1080*13/100 is 140, so the width becomes 940.
    params.width = screenWidth - screenWidth * 13 / 100
    mainLayout.layoutParams = params

    return dialog
}

fun isNetworkAvailable(context: Context): Boolean {
    val cm =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A network counts only if it has cellular, Wi-Fi or Ethernet transport; any other transport,
    // or no active network, gives false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val activeNetwork = cm.getNetworkCapabilities(cm.activeNetwork)
            ?: return false
        if (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        ) {
            return true
        }
    } else {
        // Before M the older NetworkInfo API decides, and only a connected network counts.
        val nwInfo = cm.activeNetworkInfo
        if (nwInfo != null && nwInfo.isConnected) {
            return true
        }
    }
    return false
}


fun hideKeyboard(context: Context) {
    // Does nothing unless the context is an Activity with a focused view, since the window token
    // comes from that view.
    if (context is Activity) {
        context.currentFocus?.let {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}

/**
 * A null view is ignored; otherwise the request is posted to run on the view 100 ms later.
 */
fun showKeyboardDelayed(view: View?) {
    view?.let {
        it.postDelayed(Runnable {
            val imm =
                it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(it, 0)
        }, 100)
    }
}

fun imageToDataUri(imageFile: File): String {
    val base64Data = fileToBase64(imageFile)
    return "data:image/jpeg;base64,$base64Data"
}

/**
 * A null or empty URL shows the loader drawable and sets no long-click listener.
 */
fun loadImage(view: ImageView, url: String?) {
    if (url.isNullOrEmpty()) {
        view.setImageResource(R.drawable.loader)
    } else {
        Picasso.get().load(url)
            .into(view)
        view.setOnLongClickListener(ImageZoomListener(view, url, 1))
    }
}

/**
 * Same as loadImage, but the caller's drawable serves as placeholder and error image, and 0 goes
 * to ImageZoomListener.
 */
fun ImageView.loadImageWithPlaceholder(url: String?, @DrawableRes placeholderRes: Int) {
    val view = this
    if (url.isNullOrEmpty()) {
        view.setImageResource(placeholderRes)
    } else {
        val picasso = Picasso.get().load(url)
            .placeholder(placeholderRes)
            .error(placeholderRes)

        picasso.into(view)
        view.setOnLongClickListener(ImageZoomListener(view, url, 0))
    }
}

/**
 * Blocks clicks for one second behind the loading dialog, then restores both on the main thread,
 * since views may only be changed there.
 */
fun View.disableButtonTemporarily() {
    val view = this
    val context = view.context
    // Show loading dialog
    AppUtils.showLoadingDialog(context);
    // Disable button
    view.isClickable = false

    // Coroutine scope
    CoroutineScope(Dispatchers.IO).launch {
        delay(TimeUnit.MILLISECONDS.toMillis(1000)) // Delay for 1000 milliseconds

        // Dismiss loading dialog and enable button on the main thread
        withContext(Dispatchers.Main) {
            AppUtils.loadingDialog?.dismiss()
            view.isClickable = true
        }
    }
}

fun EditText.setErrorBackground() {
    setBackgroundResource(R.drawable.edt_error)
    requestFocus()
}

@SuppressLint("DiscouragedApi")
fun setImageByName(imageView: ImageView, imageName: String) {
    // getIdentifier returns 0 when no drawable has that name.
    val resourceId = imageView.resources.getIdentifier(imageName, "drawable", imageView.context.packageName)
    imageView.setImageResource(resourceId)
}

fun setEditLineError(edit: EditText) {
    edit.setBackgroundResource(R.drawable.edit_line_error)
    edit.requestFocus()
}

fun setHorizontalMargins(linearLayout: CornorLinearLayout, leftMarginPx: Int, rightMarginPx: Int) {
    // The cast throws unless the layout's parent gives margin params; top and bottom margins are
    // kept as they were.
    val params = linearLayout.layoutParams as ViewGroup.MarginLayoutParams
    val topMarginPx = params.topMargin
    val bottomMarginPx = params.bottomMargin
    params.setMargins(leftMarginPx, topMarginPx, rightMarginPx, bottomMarginPx)
    linearLayout.layoutParams = params
}

fun showLongToast(msg: String) {
    // Uses the application context, so it can be called without an Activity.
    Toast.makeText(application, msg, Toast.LENGTH_LONG).show()
}

fun showShortToast(msg: String) {
    Toast.makeText(application, msg, Toast.LENGTH_SHORT).show()
}

// Encodes the UTF-8 bytes of the string as Base64
fun base64Encode(str: String): String {
    val data = str.toByteArray(charset("UTF-8"))
    return Base64.encodeToString(data, Base64.DEFAULT)
}

/**
 * Empty or non-numeric text such as "abc" gives 0.0; "1e3" parses to 1000.0.
 */
fun parseDoubleOrZero(text: EditText): Double = try {
    text.text.toString().toDouble()
} catch (e: Exception) {
    0.0
}

fun formatRupee(amount: Double): String {
    amountFormat.format(amount)
    // Prefixes the rupee sign to the shared format, so 1500.5 becomes "₹1,500.5".
    return "₹" + amountFormat.format(amount);
}

fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun setTextColorFromString(textView: TextView, colorString: String) {
    // parseColor accepts forms like "#FF0000" or known names and throws IllegalArgumentException
    // on anything else.
    val color = Color.parseColor(colorString)
    textView.setTextColor(color)
}

/**
 * Reads the whole asset as UTF-8 via okio and closes the stream; an IOException is printed and
 * null is returned.
 */
fun readAssetText(fileName: String): String? {
    Log.d("PayNukeAssetsPath", fileName);
    try {
        application.assets.open(fileName).use { inputStream ->
            return inputStream.source().buffer().use { it.readByteString().string(Charset.forName("utf-8")) }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return null
}

/**
 * Null maps to null; any other string becomes a text/plain body.
 */
fun String?.toRequestBody(): RequestBody? =
    this?.let {
        it.toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )
    }

fun fromHtml(source: String): Spanned {
    // From N on the flag form is used; older versions have only the one-argument call.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(source)
    }
}

/** createLoadingDialog and fromHtml under the names part of the app calls them by. */
fun createDialog(context: Context, @LayoutRes layoutId: Int): Dialog = context.createLoadingDialog(layoutId)

fun formatMessage(source: String): Spanned = fromHtml(source)
