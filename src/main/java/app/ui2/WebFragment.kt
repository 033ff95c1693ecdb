/*
 * Hosts a WebView that loads the "url" argument, with a pull-to-refresh spinner and a back button,
 * and routes system back through the page history. onCreateView inflates the layout through data
 * binding and creates the view model. onViewCreated then configures the WebView through
 * findCachedViewById, whose cache lives until onDestroyView clears it. PageClient drives the
 * spinner from page start and finish events and shows a toast for load errors. It keeps links
 * whose URL starts with "http" inside the WebView and hands every other scheme to an ACTION_VIEW
 * intent.
 */
package app.ui2

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ids.ResourceIds
import app.ui.AppUtils
import app.ui.click.ClickRouter
import app.ui.showLongToast
import app.binding.RelativeLayoutBinding
import com.drarevio.user.view.MainActivity

class WebFragment : Fragment() {
    lateinit var url: String
    lateinit var viewModel: HomeViewModel

    /**
     * Maps view ids to views of the current view hierarchy. It is cleared in onDestroyView so that
     * a recreated view is never served views from the old one.
     */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * Back steps through the WebView history first; only when there is none does it disable
     * itself and then call requireActivity().onBackPressed().
     */
    val backCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEnabled) {
                    if ((findCachedViewById(ResourceIds.webView) as WebView).canGoBack()) {
                        (findCachedViewById(ResourceIds.webView) as WebView).goBack()
                    } else {
                        // The callback is disabled before delegating so the dispatcher skips it
                        // and the activity's own back handling runs, instead of calling this
                        // method again.
                        isEnabled = false
                        requireActivity().onBackPressed()
                    }
                }
            }
        }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The argument is required, and the !! throws when the fragment was created without a
        // "url" string.
        url = requireArguments().getString("url")!!

        // The cast fails when the host is not MainActivity. The exception is only printed, so
        // WebView setup below still runs.
        try {
            AppUtils.currentFragment = this@WebFragment
            (activity as MainActivity).hideBottomBar("", "#25233C")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        (findCachedViewById(ResourceIds.back) as ImageView)
            .setOnClickListener(ClickRouter(1, this))

        (findCachedViewById(ResourceIds.webView) as WebView).settings.run {
            javaScriptEnabled = true
            allowContentAccess = true
            cacheMode = WebSettings.LOAD_DEFAULT
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
            domStorageEnabled = true //to enable localStorage works
            useWideViewPort = false
            loadWithOverviewMode = true
            // With this set to true, images from the network are not fetched even though
            // loadsImagesAutomatically is on.
            blockNetworkImage = true
            setNeedInitialFocus(false)
        }
        (findCachedViewById(ResourceIds.webView) as WebView).webViewClient = PageClient();
        (findCachedViewById(ResourceIds.webView) as WebView).webChromeClient = WebChromeClient()
        (findCachedViewById(ResourceIds.webView) as WebView).loadUrl(url)

        (findCachedViewById(ResourceIds.swipeRefreshLayout) as SwipeRefreshLayout).isRefreshing = true
        (findCachedViewById(ResourceIds.swipeRefreshLayout) as SwipeRefreshLayout)
            .setOnRefreshListener { (findCachedViewById(ResourceIds.webView) as WebView).reload() }
        // Because it is tied to viewLifecycleOwner, the callback is removed when the view is
        // destroyed and added again on each onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    // Looks a view up in the fragment's root view and caches hits until the view is destroyed.
    fun findCachedViewById(id: Int): View? {
        // Only hits are cached; a miss or a null root view returns null and is looked up again on
        // the next call.
        var view = viewCache[id]
        if (view == null) {
            val root = this@WebFragment.view ?: return null
            view = root.findViewById<View>(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    /**
     * When z is false, repeats the fragment and bar setup done in onViewCreated.
     */
    override fun onHiddenChanged(z: Boolean) {
        if(!z){
            try {
                AppUtils.currentFragment = this@WebFragment
                (activity as MainActivity).hideBottomBar("", "#25233C")
            } catch(e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<RelativeLayoutBinding>(
            inflater,
            com.drarevio.user.R.layout.content,
            container,
            false,
        )
        // The model is scoped to this fragment rather than the activity, so it lasts as long as
        // this fragment instance.
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        binding.setHandler()
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    companion object {
        const val DEFAULT_FLAGS = 0x0
    }

    /**
     * Clearing the cache is needed because the cached views belong to the view that was just
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    inner class PageClient : WebViewClient() {

        override fun onReceivedError(
            view: WebView?, request: WebResourceRequest?, error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // The error description may be null, in which case the toast reads "Got Error! null".
            showLongToast("Got Error! ${error?.description}")
        }

        override fun onPageStarted(
            view: WebView,
            url: String,
            favicon: Bitmap?
        ) {
            super.onPageStarted(view, url, favicon)
            // Lookups return null once the view is gone; this check keeps the casts below from failing.
            if (findCachedViewById(ResourceIds.mainLayout) as RelativeLayout? != null) {
                (findCachedViewById(ResourceIds.swipeRefreshLayout) as SwipeRefreshLayout).isRefreshing =
                    true
                (findCachedViewById(ResourceIds.scrollLay) as NestedScrollView).scrollTo(0, 0)
            }
        }

        /**
         * Stops the spinner that was started in onViewCreated or onPageStarted. The step is
         * skipped once the layout is gone.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (findCachedViewById(ResourceIds.mainLayout) as RelativeLayout? != null) {
                (findCachedViewById(ResourceIds.swipeRefreshLayout) as SwipeRefreshLayout).isRefreshing =
                    false
            }

        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String,
        ): Boolean {
            if (url.startsWith("http", ignoreCase = false)) {
                view.loadUrl(url)
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Clearing the component and selector leaves only the action, data and browsable
                // category to resolve the target, so the link cannot name a specific component.
                intent.component = null
                intent.selector = null
                try {
                    // When no app handles the scheme, the ActivityNotFoundException is only
                    // printed, and because true is still returned the tap has no visible effect.
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            // Every path returns true, so the WebView never navigates on its own, and http links
            // load only through the explicit loadUrl above.
            return true
        }
    }

}
