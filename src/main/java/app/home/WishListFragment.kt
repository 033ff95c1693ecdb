package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.AppUtils
import com.drarevio.user.R
import com.drarevio.user.databinding.WishlistBinding
import com.drarevio.user.view.MainActivity
import kotlinx.android.synthetic.main.wishlist.*

class WishListFragment : Fragment(){
    lateinit var model: WishListModel
    // onViewCreated does not run again when a hidden fragment is shown, so the current fragment
    // and bar are reset here too.
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // The cast fails outside MainActivity; catching it keeps the fragment usable.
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
        val binding: WishlistBinding = DataBindingUtil.inflate(inflater, R.layout.wishlist, container, false)
        // Scoped to this fragment, so the model and its adapter survive view recreation.
        model = ViewModelProvider(this)[WishListModel::class.java]
        binding.item = model
        // Needed for LiveData-bound views in the layout to update.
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
        // Bound to the view lifecycle so observers detach with the view and are not stacked on
        // recreation.
        model.wishlistFailure.observe(viewLifecycleOwner,onApiException())
        model.wishlistError.observe(viewLifecycleOwner,onApiError())
        model.loading.observe(viewLifecycleOwner,onSwipeRefresh())
        model.submitting.observe(viewLifecycleOwner,onSubmitting())
        swipeRefreshLayout.setOnRefreshListener(onRefresh())
        model.loadWishlist()
        back.setOnClickListener(onBackPress())
        val clickListener = object : ViewModelCallBack<WishlistEventHandler> {
            override fun invoke(cases: WishlistEventHandler) {
                when (cases) {
                    Delete -> {
                        DialogBuilder(
                            requireActivity(),
                            "Confirmation",
                            "Are you sure you want to delete from wishlist?", R.drawable.ic_error_red) {
                            // The delete only runs after the user confirms.
                            ConfirmationListener {
                                model.submit()
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        // The adapter lives in the model, so its callback is replaced each time a new view is
        // created.
        model.adapter.callback = clickListener
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
