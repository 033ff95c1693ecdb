/*
 * Shows an order's activity thread in a list with a reply bar, backed by a ManageOrderViewModel
 * scoped to this fragment. onViewCreated must run after onCreateView has built the view model,
 * because it copies the required "orderId" argument into it and wires the observers and listeners.
 * fetchActivities then loads the comments into the view model's orderService, records the order
 * number and shows the reply bar only when replies are allowed. CommentActionHandler reads
 * orderNum and writes attachmentPath.
 */
package app.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.drarevio.user.R
import app.adapter.DialogClickListener
import app.binding.RecyclerRefreshBaseBinding
import app.home.PushTagObserver
import com.google.gson.JsonObject
import app.ui.createLoadingDialog
import app.ui.fromHtml
import java.io.File
import app.network.RequestParams
import app.network.put

class OrderActivityFragment : Fragment() {

    lateinit var viewModel: ManageOrderViewModel
    private lateinit var orderId: String
    @JvmField
    var attachedFile: File? = null
    /**
     * Stays empty until fetchActivities succeeds, and CommentActionHandler passes it as the ticket
     * screen's orderId.
     */
    var orderNum: String = ""
    var attachmentPath: String = ""
    /**
     * This is a property initializer because result launchers must be registered before the
     * fragment is created.
     */
    val attachmentPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), UploadResultCallback(this))


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: RecyclerRefreshBaseBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.manage_order_activity,
                container,
                false
            )

        viewModel = ViewModelProvider(this)[ManageOrderViewModel::class.java]
        binding.applyBindings(viewModel)

        // With a lifecycle owner set, LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws if the "orderId" argument is missing, and it is stored before anything reads
        // viewModel.orderId.
        orderId = requireArguments().getString("orderId")!!
        viewModel.orderId = orderId

        viewModel.errorAlert.observe(viewLifecycleOwner, ActivityRefreshCallback(this, 0))
        viewModel.message.observe(viewLifecycleOwner, PushTagObserver(4))
        viewModel.submitting.observe(viewLifecycleOwner, ActivityRefreshCallback(this, 1))
        viewModel.loading.observe(viewLifecycleOwner, UploadResultCallback(this))
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener(ActivityRefreshCallback(this, 2))

        requireView().findViewById<ImageView>(R.id.removeAttechActivity).setOnClickListener(AttachmentButtonListener(this, 0))
        viewModel.orderService.onItemClick = CommentActionHandler(this)
        // The attachment row and the reply bar both start hidden, and fetchActivities decides
        // whether the reply bar appears.
        requireView().findViewById<LinearLayout>(R.id.attechActivityView).visibility = GONE
        requireView().findViewById<AppBarLayout>(R.id.bottomChatLay).visibility = GONE

        // A view keeps only one click listener, so this replaces the AttachmentButtonListener set
        // on the same view above.
        requireView().findViewById<ImageView>(R.id.removeAttechActivity).setOnClickListener(ChatButtonListener(this, 0))
        requireView().findViewById<ImageView>(R.id.attachActivity).setOnClickListener(AttachmentButtonListener(this, 1))
        requireView().findViewById<ImageView>(R.id.sendChat).setOnClickListener(ChatButtonListener(this, 1))
        requireView().findViewById<AppCompatEditText>(R.id.etMessage).addTextChangedListener(MessageTextWatcher(this))
    }

    fun fetchActivities() {

        val params = RequestParams()
        params.put("uid", viewModel.user.id)
        params.put("orderid",viewModel.orderId)
        viewModel.loading.value = true
        // The callback calls requireView(), so it expects the view to still exist when the
        // response arrives.
        viewModel.orderactivity(params) {

            val result = it
            if (result.status == 0) {
                orderNum = result.data.order_num
                val list = result.data.commentData

                // Replaces the whole item list and redraws every row; the cast throws if
                // commentData is not an ArrayList.
                viewModel.orderService.items = list as ArrayList<Any>
                viewModel.orderService.notifyDataSetChanged()

                // Scrolls to the newest entry: with 5 comments it goes to index 4, and an empty
                // list is skipped because index -1 has no item.
                if (list.size > 0)
                    requireView().findViewById<RecyclerView>(R.id.recyclerView)
                        .scrollToPosition(list.size - 1)

                if (result.data.isreply)
                    requireView().findViewById<AppBarLayout>(R.id.bottomChatLay).visibility =
                        VISIBLE
                else
                    requireView().findViewById<AppBarLayout>(R.id.bottomChatLay).visibility =
                        GONE
            } else {
                val dialog = requireContext().createLoadingDialog(R.layout.alert_error_dialog)
                // Back presses and outside taps cannot close this dialog, so only the close icon's
                // listener can act on it.
                dialog.setCancelable(false)
                val msg = dialog.findViewById<TextView>(R.id.msg)
                dialog.findViewById<ImageView>(R.id.close)
                    .setOnClickListener(DialogClickListener(15, dialog, NoOpAction.INSTANCE))
                // fromHtml lets the server message carry markup.
                msg.text = fromHtml(result.message)
                dialog.show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns null before the view is created or after it is destroyed.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        const val initialIndex = 0
    }
}
