/*
 * Shows the offers screen, bound through data binding to a fragment-scoped OffersModel whose
 * adapter holds the list. When the view is created it fills the adapter from offers JSON kept in
 * the session store under "OFFERS", so a stored list appears right away. It then observes the
 * model's error, toast and loading LiveData and wires pull-to-refresh, back and item clicks.
 * Finally it calls offerimage on the model.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dispatch.CallbackDispatcher
import app.binding.WebPageBaseBinding
import app.ui.AppUtils
import app.ui.gson
import com.google.gson.reflect.TypeToken
import com.drarevio.user.R
import com.drarevio.user.model.OfferItem
import com.drarevio.user.view.MainActivity

class OffersFragment : Fragment() {

    /**
     * Searches the current view each time and returns null once the view is gone; viewCache is not
     * consulted.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    private val viewCache = linkedMapOf<Int, View>()
    lateinit var model: OffersModel

    override fun onHiddenChanged(hidden: Boolean) { if (!hidden) {
        try {
            AppUtils.currentFragment = this@OffersFragment
            (activity as MainActivity).hideBottomBar(
                "",
                "#25233C"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            DataBindingUtil.inflate<WebPageBaseBinding>(inflater, R.layout.offers, container, false)
        this.model = ViewModelProvider(this).get(OffersModel::class.java)
        val offersModel = this.model
        binding.applyBindings(offersModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            AppUtils.currentFragment = this@OffersFragment
            (activity as MainActivity).hideBottomBar(
                "",
                "#25233C"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val offersModel = this.model
        try {
            // A missing key makes !! throw; that and malformed JSON land in the empty catch,
            // leaving the adapter unchanged.
            val res = offersModel.sessionStore.getString("OFFERS")!!
            if (res.isNotEmpty()) {
                val offersList: ArrayList<OfferItem> =
                    gson.fromJson(res, object : TypeToken<ArrayList<OfferItem>>() {}.type)
                // The cast to ArrayList<Any> is unchecked and only changes the static type; the
                // same list instance reaches the adapter.
                offersModel.adapter.updateItems(offersList as ArrayList<Any>)
            }
        } catch (e: Exception) {

        }
        this.model.errorAlert.observe(
            this.viewLifecycleOwner, ProfileObserver(this, 0)
        )
        this.model.toastMessage.observe(
            this.viewLifecycleOwner, PushTagObserver(0)
        )
        this.model.isLoading.observe(
            this.viewLifecycleOwner, ProfileObserver(this, 1)
        )
        this.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener(CallbackDispatcher(26, this))
        this.requireView().findViewById<ImageView>(R.id.back).setOnClickListener(
        ) { requireActivity().onBackPressed() }
        val currentModel = this.model
        currentModel.adapter.itemClickListener = OfferClickHandler(this)
        this.model.offerimage()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

}
