/*
 * Shows the wishlist screen, binding its layout to a fragment-scoped WishListModel and wiring that
 * model's LiveData and the view's refresh, back and item events to helper handlers. The model is
 * created in onCreateView and used in onViewCreated, which then starts the first load. The model
 * outlives the view, so observers and listeners are attached again for each new view.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.ItemDetailBinding
import app.ui.AppUtils
import app.ui.click.ClickRouter
import com.drarevio.user.R
import com.drarevio.user.view.MainActivity

class WishListFragment : Fragment(){
    /**
     * Returns null before the view exists or after it is destroyed.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    lateinit var model: WishListModel
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // The cast fails if the host is not MainActivity or the fragment is detached; the
            // exception is only logged.
            try {
                AppUtils.currentFragment = this
                (activity as MainActivity).hideBottomBar("","#25233C")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ItemDetailBinding = DataBindingUtil.inflate(inflater, R.layout.wishlist, container, false)
        // Scoped to this fragment, so the same model survives view recreation.
        model = ViewModelProvider(this)[WishListModel::class.java]
        binding.setItem(model)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("","#25233C")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // These observers use the view lifecycle, so they detach in onDestroyView and are not
        // registered twice when the view is rebuilt.
        model.wishlistFailure.observe(viewLifecycleOwner,SwipeRefreshObserver(this, 0))
        model.wishlistError.observe(viewLifecycleOwner,AlertObserver6(this, 0))
        model.loading.observe(viewLifecycleOwner,SwipeRefreshObserver(this, 1))
        model.submitting.observe(viewLifecycleOwner,AlertObserver6(this, 1))
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(SwipeRefreshObserver(this, 2))
        // Every new view triggers a fresh load, not only the first one.
        model.loadWishlist()
        view.findViewById<ImageView>(R.id.back).setOnClickListener(ClickRouter(17, this))
        // The adapter lives in the model, so its callback is replaced each time a new view is
        // created. Remove asks for confirmation before deleting.
        model.wishlistItems.itemClickListener = WishlistEventHandler(this)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
