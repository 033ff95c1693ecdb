/*
 * Shows one product or service page and drives its order flow. onViewCreated reads a HomeItem from
 * the arguments, hides most sections, sets up the WebView and form fields, then runs
 * ProductInfoClickCoroutine and checkWishlist on the main dispatcher. loadProductInfo and
 * loadProductDetails fetch data through the model and fill the title, price and HTML body; a
 * successful load also triggers loadSupportInfo and, for a single product, a wishlist check. Every
 * view goes through findCachedView, and each network callback first checks mainLayout, so nothing
 * is updated once the view is gone. Ordering runs through showOrderDialog, then showEmailDialog
 * when the profile has no email, then openNextScreen.
 */
package app.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DialogClickListener
import app.adapter.ServiceListAdapter
import app.binding.FormBaseBinding
import app.ids.ResourceIds.addCart
import app.ids.ResourceIds.back
import app.ids.ResourceIds.bottomlLay
import app.ids.ResourceIds.call_avail_info
import app.ids.ResourceIds.callNowLay
import app.ids.ResourceIds.customQuoteLay
import app.ids.ResourceIds.docCheckList
import app.ids.ResourceIds.email_et
import app.ids.ResourceIds.guaranteed
import app.ids.ResourceIds.mainLayout
import app.ids.ResourceIds.mobile_et
import app.ids.ResourceIds.mySelf
import app.ids.ResourceIds.name_et
import app.ids.ResourceIds.orCall
import app.ids.ResourceIds.phoneNumber
import app.ids.ResourceIds.price
import app.ids.ResourceIds.priceLay
import app.ids.ResourceIds.requirement_et
import app.ids.ResourceIds.someElse
import app.ids.ResourceIds.spinner1Lay
import app.ids.ResourceIds.spinner2Lay
import app.ids.ResourceIds.submit
import app.ids.ResourceIds.title
import app.ids.ResourceIds.title2
import app.ids.ResourceIds.webView
import app.ids.ResourceIds.wishlistClick
import app.ids.ResourceIds.wishlistIcon
import app.ui.AppUtils
import app.ui.BackgroundTextWatcher
import app.ui.createLoadingDialog
import app.ui.fromHtml
import app.ui2.DismissDialogListener
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.drarevio.user.R
import com.drarevio.user.model.CheckWishResult
import com.drarevio.user.model.HomeItem
import com.drarevio.user.model.ProductInfoResult
import com.drarevio.user.view.MainActivity
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.RequestParams

class ProductInfoFragment : Fragment() {


    /**
     * Delegates to findCachedView, so callers using this name share the same per-view cache.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated attaches its observers to it.
     */
    lateinit var model: ProductInfoModel
    /**
     * Set in onViewCreated from the "data" argument; every request reads its id and servicetype.
     */
    lateinit var  item :HomeItem
    /**
     * Maps a resource id to its looked-up view; it is valid only for the current view hierarchy,
     * hence the clear in onDestroyView.
     */
    val viewCache = LinkedHashMap<Int, View>()
    /**
     * Stays empty until loadProductDetails stores data.id; checkWishlist does nothing while it is
     * empty, and updateDocumentVisibility expects it to parse as an integer.
     */
    @JvmField var productId:String=""
    /**
     * Holds result.id when the wishlist check returns status 0, and is reset to empty otherwise.
     */
    @JvmField var wishlistId:String=""




    /**
     * Set only by updateDocumentVisibility; an empty name means the product has no document
     * checklist.
     */
    var jsonFileName: String = ""

    /**
     * Registered as a field initializer, so it is created during fragment construction, before the
     * fragment is started, as registerForActivityResult requires.
     */
    @JvmField val activityLauncher = registerForActivityResult(StartActivityForResult(), ResultHandler(this, 0))

    /**
     * With show/hide transactions onViewCreated does not run again, so coming back into view
     * re-registers this fragment as current and hides the bottom bar here.
     */
    override fun onHiddenChanged(hide:Boolean) {
        if(!hide)  {
            // The cast fails if the host is not a MainActivity; the exception is only printed, and
            // the fragment is then not marked current.
            try {
                AppUtils.currentFragment=this
                (activity as MainActivity).hideBottomBar("","#FFFFFFFF")
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {

        // The product_info layout is inflated through data binding and used through the
        // FormBaseBinding type.
        val binding:FormBaseBinding = DataBindingUtil.inflate(inflater,R.layout.product_info, container, false)

        // Scoped to this fragment, so the same model instance survives configuration changes.
        model = ViewModelProvider(this).get(ProductInfoModel::class.java)

        binding.setHandler()
        binding.lifecycleOwner = this
        // Forces pending bindings to run now, so the returned root is fully bound before
        // onViewCreated looks views up.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy; keeping them would hand stale, detached
        // views to later lookups.
        viewCache.clear()
    }

    // Looks a view up under the fragment's root once and caches it until the view is destroyed.
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            // Returns null when the view is gone. The response callbacks rely on this through their
            // mainLayout null checks and skip all view updates.
            val root = getView() ?: return null
            view = root.findViewById<View>(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // requireArguments throws when no arguments were set; the title starts as item.name and is
        // later replaced by the loaded heading or name.
        item = requireArguments().getSerializable("data") as HomeItem
        (findCachedView(title) as TextView).text = item.name


        try
        {
            AppUtils.currentFragment =this
            (activity as MainActivity).hideBottomBar("","#FFFFFFFF")
        }
        catch (e:Exception){
            e.printStackTrace()
        }
        (findCachedView(back) as ImageView).setOnClickListener(ButtonClickListener(this,0))
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, even though
        // the model lives on.
        model.errorAlert.observe(viewLifecycleOwner,ResultHandler(this,1))
        model.errorMessage.observe(viewLifecycleOwner, PushTagObserver(1))


        // Both loading flags go to the same ResultHandler mode, so either request toggles the same
        // loading state.
        model.productLoading.observe(viewLifecycleOwner,ResultHandler(this,2))
        model.emailLoading.observe(viewLifecycleOwner,ResultHandler(this,2))
        (findCachedView(addCart) as LinearLayout).setOnClickListener(OrderButtonListener(this,1))

        (findCachedView(docCheckList) as MaterialCardView).visibility = View.GONE
        (findCachedView(spinner1Lay) as FrameLayout).visibility = View.GONE
        (findCachedView(spinner2Lay) as FrameLayout).visibility = View.GONE
        (findCachedView(bottomlLay) as FrameLayout).visibility = View.GONE
        (findCachedView(mainLayout) as NestedScrollView).visibility = View.GONE
        (findCachedView(call_avail_info) as TextView).visibility = View.GONE
        (findCachedView(title2) as TextView).visibility = View.GONE
        (findCachedView(orCall) as TextView).visibility = View.GONE
        (findCachedView(priceLay) as LinearLayout).visibility = View.GONE
        (findCachedView(guaranteed) as ImageView).visibility = View.GONE
        (findCachedView(customQuoteLay) as LinearLayout).visibility = View.GONE



        (findCachedView(callNowLay) as FrameLayout).setOnClickListener(ButtonClickListener(this,2))
        (findCachedView(callNowLay) as FrameLayout).visibility = View.GONE


        (findCachedView(webView) as WebView).setBackgroundColor(0)
        // JavaScript and DOM storage are enabled for the HTML description loaded later by the two
        // product loaders.
        val webSettings: WebSettings = (findCachedView(webView) as WebView).settings
        webSettings.javaScriptEnabled = true
        webSettings.allowContentAccess = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.domStorageEnabled = true
        // With wide viewport off, the page is laid out at the WebView's own width rather than a
        // desktop-width viewport.
        webSettings.useWideViewPort = false
        webSettings.loadWithOverviewMode = true
        (findCachedView(webView) as WebView).scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY



        (findCachedView(name_et) as TextInputEditText).addTextChangedListener(BackgroundTextWatcher(findCachedView(
            name_et) as TextInputEditText))
        (findCachedView(email_et) as TextInputEditText).addTextChangedListener(BackgroundTextWatcher(findCachedView(
            email_et) as TextInputEditText))
        (findCachedView(mobile_et) as TextInputEditText).addTextChangedListener(BackgroundTextWatcher(findCachedView(
            mobile_et) as TextInputEditText))
        (findCachedView(requirement_et) as TextInputEditText).addTextChangedListener(BackgroundTextWatcher(findCachedView(
            requirement_et) as TextInputEditText))

        (findCachedView(docCheckList) as MaterialCardView).setOnClickListener(
            OrderButtonListener(this,2))

        (findCachedView(wishlistClick) as LinearLayout).setOnClickListener(ButtonClickListener(this,3))

        (findCachedView(submit) as Button).setOnClickListener(OrderButtonListener(this,3))
        (findCachedView(mySelf) as Button).setOnClickListener(OrderButtonListener(this,0))
        (findCachedView(someElse) as Button).setOnClickListener(ButtonClickListener(this,1))


        // Runs ProductInfoClickCoroutine first and only then checkWishlist; at this point
        // checkWishlist returns at once unless productId is already set.
        CoroutineScope(Dispatchers.Main).launch {
            ProductInfoClickCoroutine(this@ProductInfoFragment).run()

            checkWishlist()
        }



    }

    /**
     * A confirm dialog; cancel only dismisses it, and proceed dismisses it before moving on.
     */
    fun showOrderDialog(){
        val dialog = requireContext().createLoadingDialog(R.layout.custome_order_dialog)
        val cancel = dialog.findViewById<Button>(R.id.cancel)
        val proceed = dialog.findViewById<Button>(R.id.proceed)
        cancel.setOnClickListener(DismissDialogListener(dialog,0))
        proceed.setOnClickListener {
            dialog.dismiss()
            // An empty profile email sends the user to the email prompt; otherwise checkout opens
            // directly.
            if (model.user.email.isEmpty()) showEmailDialog() else openNextScreen()
        }

        dialog.show()

    }

    /**
     * An order needs the customer's email: when the profile has none it is asked for here and
     * saved (app.ui.ClickHandler 1, updateemail) before the checkout opens.
     */
    fun showEmailDialog() {
        val dialog = requireContext().createLoadingDialog(R.layout.email_alert)
        val input = dialog.findViewById<TextInputEditText>(R.id.email)
        input.addTextChangedListener(BackgroundTextWatcher(input))
        dialog.findViewById<Button>(R.id.save).setOnClickListener(app.ui.ClickHandler(1, input, dialog, this))
        dialog.show()
    }

    /**
     * Sends the user's uid and, on response, always shows the availability remarks; the call-now
     * block becomes visible only when support_no is non-empty. For example, support_no "" leaves
     * callNowLay gone while call_avail_info still shows the remarks.
     */
    fun loadSupportInfo()
    {
        val params = RequestParams()
        params.addProperty("uid", model.user.id)
        model.viewModelScope.launch { ProductInfoCustomerSupport(params,
            { response: RequestParams ->

            if(findCachedView(mainLayout) as NestedScrollView? != null)
            {
                (findCachedView(call_avail_info) as TextView).visibility = View.VISIBLE
                val sNo =  response.get("support_no").asString
                if(sNo.length>0)    {
                    (findCachedView(callNowLay) as FrameLayout).visibility = View.VISIBLE
                    val sNo1 =  response.get("support_no").asString
                    (findCachedView( phoneNumber) as TextView).text = sNo1
                }
                (findCachedView(call_avail_info) as TextView).text = response.get("remarks").asString


            }

        }, model).run() }

    }



    /**
     * Shows a bottom sheet listing itemList through a ServiceListAdapter built with viewType;
     * picking a row closes the sheet and passes the row to callback.
     */
    fun showSelectionSheet(viewType: Int, itemList: ArrayList<Any>,
                                   callback: (Any) -> Unit) {
        val bottomSheet = BottomSheetDialog(requireContext())
        bottomSheet.setContentView(R.layout.spinner_alert)

        val designSheet = bottomSheet.findViewById<View>(R.id.design_bottom_sheet)
        // Clears the sheet container's background so only the spinner_alert layout's own
        // background is visible.
        designSheet?.setBackgroundColor(Color.TRANSPARENT)

        bottomSheet.show()

        val closeIcon = bottomSheet.findViewById<ImageView>(R.id.close)
        val recycler = bottomSheet.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = ServiceListAdapter(viewType)
        adapter.items = itemList
        adapter.notifyDataSetChanged()
        recycler?.adapter = adapter
        // The sheet is dismissed before callback runs, so the callback may open another dialog
        // without stacking on this one.
        adapter.onItemClick = { item ->
            bottomSheet.dismiss()
            callback(item)
        }
        closeIcon?.setOnClickListener(DismissDialogListener(bottomSheet,2))

    }


    /**
     * Loads a category page from the given endpoint; on success the WebView body gets a
     * ProductLinkClient built from data.products. For example, heading "GST" sets title2 to "GST
     * can be done under below categories:".
     */
    @SuppressLint("SetTextI18n")
    fun loadProductInfo(endPoint:String)
    {
        val params = RequestParams()
        params.addProperty("productid", item.id)
        params.addProperty("servicetype", item.servicetype)

        model.getProductDetail(params,endPoint) { result: ProductInfoResult ->
                if(findCachedView(mainLayout) as NestedScrollView? != null)
                {
                    // Status 0 means success; any other status shows the server message in an
                    // error dialog instead.
                    if (result.status == 0)
                    {
                        // Support info is fetched only after a successful load, so the support
                        // section stays hidden when the product fails.
                        loadSupportInfo()
                        val data = result.data
                        (findCachedView(title) as TextView).text = data.heading
                        (findCachedView(title2) as TextView).visibility = View.VISIBLE
                        (findCachedView(title2) as TextView).text = data.heading+" can be done under below categories:"
                        // The products list goes to ProductLinkClient and not into a native list
                        // in this method.
                        val products = data.products
                        val  body_content = data.description
                        (findCachedView(webView) as WebView).loadDataWithBaseURL(null, body_content, "text/html", "utf-8", null)

                        (findCachedView(webView) as WebView).webViewClient = ProductLinkClient(this, products)
                        (requireActivity() as MainActivity).sendTag("ServiceInfo", data.heading)


                    } else
                    {
                        val context = requireContext()
                        val message = result.message
                        val onClose = BackPressAction4(this)
                        val dialog = context.createLoadingDialog(R.layout.alert_error_dialog)
                        // Not cancelable, so the dialog closes only through the close icon, which
                        // also runs BackPressAction4.
                        dialog.setCancelable(false)
                        val msg = dialog.findViewById<TextView>(R.id.msg)
                        dialog.findViewById<ImageView>(R.id.close)
                            .setOnClickListener(DialogClickListener(15, dialog, onClose))
                        // The message may contain HTML markup, which fromHtml renders as styled
                        // text.
                        msg.text = fromHtml(message)
                        dialog.show()
                    }
                }
        }
    }

    /**
     * Like loadProductInfo, but uses the fixed "productdetailsingle" endpoint, shows the price and
     * stores the product id. For example, sale_price "499" is shown as "₹499".
     */
    fun loadProductDetails() {
        val params = RequestParams()
        params.addProperty("productid", item.id)
        params.addProperty("servicetype", item.servicetype)
        model.getProductDetail(params, "productdetailsingle") { result: ProductInfoResult ->
                if (findCachedView(mainLayout) as NestedScrollView? != null) {
                    if (result.status == 0) {
                        loadSupportInfo()
                        val data = result.data

                        (requireActivity() as MainActivity).sendTag("ServiceInfo", data.name)
                        (findCachedView(title) as TextView).text = data.name
                        // productId has to be set before checkWishlist, which returns early while
                        // it is empty.
                        productId= data.id
                        checkWishlist()



                        (findCachedView(price) as TextView).text = "\u20B9" + data.sale_price
                        val body_content = data.description
                        (findCachedView(webView) as WebView).loadDataWithBaseURL(null, body_content, "text/html", "utf-8", null)

                        (findCachedView(webView) as WebView).webViewClient = ProductPageClient(this, data)

                    }
                    else
                    {
                        val context = requireContext()
                        val message = result.message
                        val onClose = BackPressAction4(this)
                        val dialog = context.createLoadingDialog(R.layout.alert_error_dialog)
                        dialog.setCancelable(false)
                        val msg = dialog.findViewById<TextView>(R.id.msg)
                        dialog.findViewById<ImageView>(R.id.close)
                            .setOnClickListener(DialogClickListener(15, dialog, onClose))
                        msg.text = fromHtml(message)
                        dialog.show()
                    }
                }
        }
    }

    /**
     * Disables the wishlist toggle while the request is in flight and re-enables it on response.
     * Status 0 means the product is in the wishlist (filled icon, id stored); any other status
     * clears wishlistId and shows the outline icon.
     */
    fun checkWishlist()
    {
        // Called from onViewCreated before any product is loaded; the empty check skips that call
        // until loadProductDetails supplies an id.
        if (productId.isEmpty()) return
        (findCachedView(wishlistClick) as LinearLayout).isEnabled = false
        val params = RequestParams()
        params.addProperty("servicetype",item.servicetype)
        params.addProperty("productid", productId)
        params.addProperty("uid", model.user.id)
        // If the view is gone when the response arrives, the toggle stays disabled and neither the
        // icon nor wishlistId changes.
        model.viewModelScope.launch { checkWishlistProduct(params,
            { result: CheckWishResult ->
                if(findCachedView(mainLayout) as NestedScrollView? != null) {
                    (findCachedView(wishlistClick) as LinearLayout).isEnabled = true
                    if(result.status==0){
                        wishlistId = result.id
                        (findCachedView(wishlistIcon) as ImageView).setImageResource(R.drawable.wishlist2)
                    }
                    else{
                        wishlistId = ""
                        (findCachedView(wishlistIcon) as ImageView).setImageResource(R.drawable.wishlist)
                    }
                }
            }, model)
        }
    }



    /**
     * Opens checkout with only the product id and service type; CheckoutFragment must load
     * everything else from these two values.
     */
    fun openNextScreen(){
        val productInfoFragment = CheckoutFragment()
        val bundle: Bundle = bundleOf(
            Pair("productId", productId),
            Pair("servicetype", item.servicetype),
        )
        AppUtils.pushFragmentWithArgs(requireActivity(), productInfoFragment, bundle)
    }

    /**
     * Prefills the form from the profile. Name and mobile are always locked, email is locked only
     * when the profile already has one, and requirement is emptied and loses focus.
     */
    fun fillUserDetails(){
        model.user.let {
            (findCachedView(name_et) as TextInputEditText).setText(it.fullname)
            // An empty profile email leaves the field empty and editable, so the user can type one
            // in.
            if(it.email.length==0){
                (findCachedView(email_et) as TextInputEditText).setText("")
                (findCachedView(email_et) as TextInputEditText).isEnabled=true
            }
            else{
                (findCachedView(email_et) as TextInputEditText).setText(it.email)
                (findCachedView(email_et) as TextInputEditText).isEnabled=false
            }
            (findCachedView(mobile_et) as TextInputEditText).setText(it.mobile)
            (findCachedView(name_et) as TextInputEditText).isEnabled=false
            (findCachedView(mobile_et) as TextInputEditText).isEnabled=false
            (findCachedView(requirement_et) as TextInputEditText).setText("")
            (findCachedView(requirement_et) as TextInputEditText).clearFocus()
        }

    }




    /**
     * Maps the numeric productId to a checklist JSON name and shows the checklist card and the "or
     * call" text only when a name was found. For example, "19" gives dsc.json and both views
     * appear; "22" falls to else, giving "" and hiding both.
     */
    fun updateDocumentVisibility() {
        // Each branch tests membership in its id array; toInt throws if productId is not a decimal
        // integer, including when it is still empty.
        jsonFileName = when (productId.toInt()) {
            in arrayOf(18) -> "lut.json"
            in arrayOf(14) -> "msme.json"
            in arrayOf(21) -> "iec.json"

            in arrayOf(20,19) -> "dsc.json"
            in arrayOf(12,13) -> "itr.json"
            in arrayOf(1,2,3) -> "gst_reg.json"
            in arrayOf(15,16,17) -> "fssai.json"
            in arrayOf(11,10,4,5,6,7,9,8) -> "gst_ret.json"
            else -> ""
        }
        // A non-empty name is the only condition for showing the document checklist.
        if(jsonFileName.length>0) {
            (findCachedView(orCall) as TextView).visibility = View.VISIBLE
            (findCachedView(docCheckList) as MaterialCardView).visibility = View.VISIBLE
        }
        else{
            (findCachedView(orCall) as TextView).visibility = View.GONE
            (findCachedView(docCheckList) as MaterialCardView).visibility = View.GONE
        }
    }
}
