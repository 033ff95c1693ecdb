package app.home

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.BindingFactory
import app.binding.MessageBinding
import app.ui.AppUtils
import app.ui.helper
import com.drarevio.user.R
import com.drarevio.user.view.MainActivity
import com.drarevio.user.view.home.MessageModel

class MessageFragment : Fragment() {
	
	
	private lateinit var model:MessageModel
	
	/**
	 * Shows the bottom bar again when this tab becomes visible, which undoes the hiding done by
	 * other screens.
	 */
	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		if (!hidden) {
			try {
				AppUtils.currentFragment=this@MessageFragment
				val mainActivity=activity as MainActivity
				mainActivity.showBottomBar()
			}
			catch (ex:Exception){
				ex.printStackTrace()
			}
		}
	}
	
	
	/**
	 * A fresh receiver is stored on the activity each time, so onPause unregisters exactly the
	 * instance registered here. The two calls must stay paired.
	 */
	override fun onResume() {
		super.onResume()
		val mainActivity=requireActivity() as MainActivity
		mainActivity.notiCountReceiver=mainActivity.NotiCountReceiver()
		val filter = IntentFilter()
		filter.addAction("NOTI_COUNT")
		LocalBroadcastManager.getInstance(mainActivity).registerReceiver(mainActivity.notiCountReceiver, filter)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		try {
			AppUtils.currentFragment=this@MessageFragment
			val mainActivity=activity as MainActivity
			mainActivity.showBottomBar()
		}
		catch (ex:Exception){
			ex.printStackTrace()
		}
		//get model isRefresh value -------------------------------------
		model.refreshing.observe(
			viewLifecycleOwner
		) { isRefreshing: Boolean? ->
			requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = isRefreshing!!
		}
		
		
		model.message.observe(
			viewLifecycleOwner
		) { mess: String? ->
			if (!mess.isNullOrEmpty()) helper.getSnackbar(
				requireView(),
				mess
			).show()
		}
		
		model.loading.observe(
			viewLifecycleOwner
		) { loading: Boolean ->

			if (loading) (requireActivity() as MainActivity).showProgress() else (requireActivity() as MainActivity).hideProgress()
		}
		
		// Pull-to-refresh reuses the same fetch as the initial load.
		view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
			model.fetchPushNotifications()
		}
		
		// Only Notification rows whose guid contains "ticket" navigate, and all other rows do
		// nothing.
		model.adapter.itemClickListener = object : ItemClickListener {
			override fun onItemClick(position: Int, item: Any?) {
				if (item is Notification)
				{
					val guid=item.guid
					if (guid.contains("ticket"))
					{
						findNavController().navigate(MessageFragmentDirections.actionTickets())
					}
				}
			}
			
		}
		model.fetchPushNotifications()
	}
	
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val binding =BindingFactory.inflate( inflater, R.layout.message, container, false) as MessageBinding
		// The model is set before onViewCreated, which observes it immediately.
		model = ViewModelProvider(this).get(MessageModel::class.java)
		binding.model = model
		binding.lifecycleOwner = this
		binding.executePendingBindings()
		return binding.root
	}
	
	
	override fun onPause() {
		super.onPause()
		val mainActivity=requireActivity() as MainActivity
		LocalBroadcastManager.getInstance(mainActivity).unregisterReceiver(mainActivity.notiCountReceiver)
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
	
	}
}
