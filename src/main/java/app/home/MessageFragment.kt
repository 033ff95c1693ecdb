/*
 * Shows the push notification list held by MessageModel. onCreateView builds the binding and the
 * model, and onViewCreated then relies on that lateinit model to attach observers, swipe refresh
 * and item clicks before the first fetch. onResume registers a new unread-count receiver for local
 * "NOTI_COUNT" broadcasts and stores it on MainActivity. onPause unregisters that stored instance,
 * so the two calls must stay paired.
 */
package app.home

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.MessageBinding
import app.ui.AppUtils
import com.google.android.material.snackbar.Snackbar
import com.drarevio.user.R
import com.drarevio.user.view.MainActivity
import com.drarevio.user.view.home.MessageModel

class MessageFragment : Fragment() {
	
	
	lateinit var model:MessageModel
	
	/**
	 * Runs when the fragment is switched with show/hide, which does not re-run onViewCreated, so
	 * the current-fragment and bottom-bar setup is repeated here.
	 */
	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		if (!hidden) {
			try {
				AppUtils.currentFragment=this@MessageFragment
				// If the host is not MainActivity the cast throws; the exception is only printed
				// and the bar stays as it was.
				val mainActivity=activity as MainActivity
				mainActivity.showBottomBar()
			}
			catch (ex:Exception){
				ex.printStackTrace()
			}
		}
	}
	
	
	override fun onResume() {
		super.onResume()
		val mainActivity=requireActivity() as MainActivity
		// A fresh receiver is made on every resume and kept on the activity, because onPause must
		// unregister exactly this instance.
		val receiver=mainActivity.NotiCountReceiver()
		mainActivity.notiCountReceiver=receiver
		val filter = IntentFilter()
		filter.addAction("NOTI_COUNT")
		LocalBroadcastManager.getInstance(mainActivity).registerReceiver(receiver, filter)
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
		model.error.observe(viewLifecycleOwner, RefreshObserver2(this, 0))
		
		
		model.message.observe(
			viewLifecycleOwner
		) { mess: String? ->
			if (!mess.isNullOrEmpty()) Snackbar.make(
				requireView(),
				mess, Snackbar.LENGTH_SHORT
			).show()
		}
		
		model.loading.observe(viewLifecycleOwner, RefreshObserver2(this, 1))
		
		view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
			// A pull to refresh repeats the same fetch as the first load; the loading observer is
			// what ends the spinner.
			model.fetchPushNotifications()
		}
		
		model.adapter.itemClickListener = PushItemClick(this)
		model.fetchPushNotifications()
	}
	
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val binding =DataBindingUtil.inflate<MessageBinding>( inflater, R.layout.message, container, false)
		// The model must exist here because onViewCreated, which runs after this, uses it at once.
		model = ViewModelProvider(this).get(MessageModel::class.java)
		binding.setModel(model)
		binding.lifecycleOwner = viewLifecycleOwner
		binding.executePendingBindings()
		return binding.root
	}
	
	
	override fun onPause() {
		super.onPause()
		val mainActivity=requireActivity() as MainActivity
		// The !! relies on onResume having stored a receiver; resume always precedes pause, so the
		// field is set by then.
		LocalBroadcastManager.getInstance(mainActivity).unregisterReceiver(mainActivity.notiCountReceiver!!)
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
	
	}

	/**
	 * Returns null once the view is gone or when the id is not in the layout.
	 */
	fun findCachedView(id: Int): View? = view?.findViewById(id)

	companion object {
		const val INITIAL_INDEX = 0
	}
}
