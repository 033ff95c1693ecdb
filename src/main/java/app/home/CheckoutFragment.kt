/*
 * Shows the checkout screen for one product. It reads the product id and service type from the
 * arguments, wires the back, self/other and confirm buttons, and asks the server for the cart
 * summary. Every screen lookup goes through findCachedView, whose cache lives only as long as the
 * current view hierarchy. The ViewModel's error and loading streams are observed for the view's
 * lifetime. The summary request runs in the ViewModel's scope, with the loading flag raised before
 * it starts. The form opens in the ordering-for-oneself state because the user's details are
 * filled in before the request is sent.
 */
package app.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.binding.CheckoutBindingBase
import app.dispatch.CallbackDispatcher
import app.ids.ResourceIds
import app.ui.AppUtils
import com.drarevio.user.R
import com.drarevio.user.model.CreateOrderData
import com.drarevio.user.view.MainActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * Checkout for one product: shows the cart summary (cartdetail) for the "productId" and
 * "servicetype" arguments, takes the customer details and places the order; the payment result
 * comes back through galleryLauncher.
 */
class CheckoutFragment : Fragment() {

    /**
     * Both accessors delegate to findCachedView, so they share its cache and return null once the
     * view is gone.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)
    fun findViewCached(id: Int): View? = findCachedView(id)

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads model.user and observes its
     * streams.
     */
    lateinit var model: UserViewModel
    lateinit var mainActivity: MainActivity
    /** Set by CreateOrderHandler before the payment screen opens. */
    lateinit var createOrder: CreateOrderData
    /**
     * Empty until onViewCreated copies the arguments; an absent key stays an empty string, not
     * null.
     */
    @JvmField var productId: String = ""
    @JvmField var serviceType: String = ""
    @JvmField var total = 0.0
    /**
     * Maps view ids to views found under the current root; cleared in onDestroyView so a recreated
     * view never gets views of the old hierarchy.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    /** Opens Payments; its result is confirmed with the server by CallbackDispatcher 21. */
    @JvmField val galleryLauncher = registerForActivityResult(StartActivityForResult(), CallbackDispatcher(21, this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: CheckoutBindingBase = DataBindingUtil.inflate(inflater, R.layout.checkout, container, false)
        // Scoped to the fragment, so the model and its loading and error state survive a view
        // recreation.
        model = ViewModelProvider(this)[UserViewModel::class.java]
        // The lifecycle owner lets bound LiveData update the layout, and executePendingBindings
        // applies the bindings now rather than on the next frame.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment has no bundle; only a missing key falls back to
        // an empty string.
        productId = requireArguments().getString("productId") ?: ""
        serviceType = requireArguments().getString("servicetype") ?: ""
        // The cast throws ClassCastException under any other host; the fragment needs MainActivity
        // for hideBottomBar and sendTag.
        mainActivity = requireActivity() as MainActivity
        // onHiddenChanged repeats this registration when the fragment is shown again after being
        // hidden.
        AppUtils.currentFragment = this
        mainActivity.hideBottomBar("", "#FFFFFFFF")

        // Bound to viewLifecycleOwner, so these observers stop with the view and are not doubled
        // when onViewCreated runs again.
        model.error.observe(viewLifecycleOwner, FragmentObserver(this, 0))
        model.loading.observe(viewLifecycleOwner, FragmentObserver(this, 1))

        (findCachedView(ResourceIds.back) as ImageView).setOnClickListener { BackPressAction(this).invoke() }
        (findCachedView(ResourceIds.mySelf) as Button).setOnClickListener { fillUserDetails() }
        (findCachedView(ResourceIds.someElse) as Button).setOnClickListener(OrderClickListener(this, 1))
        findCachedView(ResourceIds.confrimPay)!!.setOnClickListener(OrderClickListener(this, 0))
        // Runs before the request so the form shows the user's details at once and the "myself"
        // button starts highlighted.
        fillUserDetails()

        // Body of the cart summary request, e.g. productid "P1", servicetype "S" and the stored
        // user's uid.
        val params = JsonObject()
        params.addProperty("productid", productId)
        params.addProperty("servicetype", serviceType)
        params.addProperty("uid", model.user.id)
        // Set before launching so the loading observer shows the loader while the request is in
        // flight.
        model.loading.value = true
        // Runs in the ViewModel's scope, so the request is tied to the fragment, not its view;
        // CartDetailHandler gets the result for this fragment.
        model.viewModelScope.launch { CartDetailJob(params, model, CartDetailHandler(this@CheckoutFragment)).run() }
    }

    /**
     * A fragment switched with hide/show gets no new onViewCreated, so this re-registers it and
     * hides the bottom bar again when it becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            AppUtils.currentFragment = this
            mainActivity.hideBottomBar("", "#FFFFFFFF")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after super drops references to the old view tree; later lookups go through
        // getView, which is null until a new view exists.
        viewCache.clear()
    }

    /**
     * A hit returns the cached view. A miss searches the current root and caches only a view it
     * finds, so a missing id or an absent view returns null and is looked up again next time.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById<View>(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    /** Reports a checkout step with the product name as a push tag. */
    fun showMessage(key: String, value: String) {
        mainActivity.sendTag(key, value)
    }

    /** Ordering for oneself: the signed-in user's details, locked (OrderClickListener 1 is the reverse). */
    private fun fillUserDetails() {
        (findCachedView(ResourceIds.mySelf) as Button).setTextColor(Color.parseColor("#ffffff"))
        (findCachedView(ResourceIds.someElse) as Button).setTextColor(Color.parseColor("#C2C5CC"))
        (findCachedView(ResourceIds.mySelf) as Button).setBackgroundResource(R.drawable.custom_yellow_button)
        (findCachedView(ResourceIds.someElse) as Button).setBackgroundResource(R.color.trans)
        // The email stays editable when the stored email is empty, so the user can supply one;
        // name and mobile are always locked.
        val user = model.user
        (findCachedView(ResourceIds.customerName) as TextInputEditText).setText(user.fullname)
        (findCachedView(ResourceIds.customerEmail) as TextInputEditText).setText(user.email)
        (findCachedView(ResourceIds.customerMobile) as TextInputEditText).setText(user.mobile)
        (findCachedView(ResourceIds.customerName) as TextInputEditText).isEnabled = false
        (findCachedView(ResourceIds.customerEmail) as TextInputEditText).isEnabled = user.email.isEmpty()
        (findCachedView(ResourceIds.customerMobile) as TextInputEditText).isEnabled = false
    }
}
