/*
 * Shows the ticket creation form, bound through data binding to a fragment-scoped
 * DateRangeViewModel that later steps read through the model field. When the view is created it
 * marks itself as the current fragment and hides the bottom bar. It then starts a coroutine in the
 * model's scope that loads types for the session user, and observes the model's error, message and
 * loading LiveData. Clicks on back, type, save, order id, attachment and close go to
 * ActionClickListener or ClickHandler with an integer code. An orderId argument, when present,
 * fills and locks the order id field.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.binding.TicketFormBaseBinding
import app.ui.AppUtils
import app.ui.BackgroundTextWatcher
import com.canhub.cropper.CropImageContract
import com.google.gson.JsonObject
import com.drarevio.user.R
import com.drarevio.user.view.MainActivity
import kotlinx.coroutines.launch
import app.network.RequestParams
import app.network.put

class CreateTicketFragment : Fragment() {

    /**
     * Views found through findCachedView, keyed by resource id; emptied in onDestroyView so no
     * view from a destroyed hierarchy is handed back.
     */
    private val viewCache = linkedMapOf<Int, View>()
    /**
     * Set in onCreateView; onViewCreated and the listeners it installs rely on it being
     * initialized first.
     */
    lateinit var model: DateRangeViewModel

    var selectedType: String = ""
    var selectedIndex: Int = -1
    val attachments: ArrayList<String> = ArrayList()

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started; crop results go to ResultHandler2.
     */
    val pickImageLauncher = registerForActivityResult(CropImageContract(), ResultHandler2(this))

    /**
     * After show/hide transactions onViewCreated does not run again, so becoming visible repeats
     * its current-fragment and bottom-bar setup; a host that is not MainActivity only prints the
     * stack trace.
     */
    override fun onHiddenChanged(hidden: Boolean) { if (!hidden) {
        try {
            AppUtils.currentFragment = this@CreateTicketFragment
            (activity as MainActivity).hideBottomBar(
                "",
                "#EFEFEF"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        val dataBinding = DataBindingUtil.inflate<TicketFormBaseBinding>(inflater,
        R.layout.create_ticket,container,false)
        // Scoped to this fragment, so the same model instance survives configuration changes.
        val viewModel = ViewModelProvider(this)[DateRangeViewModel::class.java]
        this.model = viewModel
        dataBinding.setTicketForm(viewModel)
        // Needed for LiveData-backed binding expressions to refresh the layout.
        dataBinding.lifecycleOwner = this
        dataBinding.executePendingBindings()
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            AppUtils.currentFragment = this@CreateTicketFragment
            (activity as MainActivity).hideBottomBar(
                "",
                "#EFEFEF"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        this.requireView().findViewById<FrameLayout>(R.id.etTypeLay).visibility = View.GONE
        this.requireView().findViewById<ImageView>(R.id.back).setOnClickListener(
            ActionClickListener(this, 0)
        )
        val model = this.model
        val selectTypeHandler = SelectTypeHandler(this)
        val params = RequestParams()
        params.addProperty("uid", model.session.getString("user_id"))
        params.put("usertype", "CUSTOMER")
        // Posted before the loading observer below is attached; LiveData gives a new observer the
        // latest value, so AlertObserver5 still sees this state.
        model.loading.postValue(true)
       model.viewModelScope.launch { selectTypeCoroutine(params, model, selectTypeHandler) }
        // Observers use viewLifecycleOwner so they are removed with the view and not stacked when
        // the view is recreated.
        model.errorAlert.observe(
            this.viewLifecycleOwner,  AlertObserver5(this,0)
        )
        model.message.observe(
            this.viewLifecycleOwner, ResultHandler2(this)
        )
        val loading: LiveData<Boolean> = model.loading
        loading.observe(
            this.viewLifecycleOwner, AlertObserver5(this,1)
        )
        this.requireView().findViewById<TextInputEditText>(R.id.stype).setOnClickListener(
            ActionClickListener(this, 1)
        )
        this.requireView().findViewById<ImageView>(R.id.back).setOnClickListener(ClickHandler(
            this,0))
        this.requireView().findViewById<Button>(R.id.save).setOnClickListener(
            ActionClickListener(this, 2)
        )
        this.requireView().findViewById<TextInputEditText>(R.id.orderIdInput).setOnClickListener(
            ClickHandler(this,1)
        )
        val stype = this.requireView().findViewById<TextInputEditText>(
            R.id.stype
        )
        stype.addTextChangedListener(BackgroundTextWatcher(stype))
        val orderIdInput = this.requireView().findViewById<TextInputEditText>(
            R.id.orderIdInput)
        orderIdInput.addTextChangedListener(BackgroundTextWatcher(orderIdInput))
        val title = this.requireView().findViewById<TextInputEditText>(
            R.id.title
        )
        title.addTextChangedListener(BackgroundTextWatcher(title))
        val description = this.requireView().findViewById<TextInputEditText>(
            R.id.description
        )
        description.addTextChangedListener(BackgroundTextWatcher(description))
        this.requireView().findViewById<TextInputLayout>(
            R.id.descriptionLay
        ).setGravity(8388659)
        this.requireView().findViewById<TextInputEditText>(R.id.description).setGravity(8388659)
        this.requireView().findViewById<LinearLayout>(R.id.attachment).setOnClickListener(
            ActionClickListener(this, 3)
        )
        this.requireView().findViewById<MaterialCardView>(R.id.imageLay).setVisibility(View.GONE)

        // requireArguments throws if the fragment was created without an arguments bundle, so
        // callers must pass one even when there is no orderId.
        var orderId = this.requireArguments().getString("orderId")
        if(!orderId.isNullOrEmpty()) {
           // A given order id is prefilled and the field disabled so the ticket stays tied to that
           // order.
           this.requireView().findViewById<TextInputEditText>(R.id.orderIdInput).setText(orderId)
            this.requireView().findViewById<TextInputEditText>(R.id.orderIdInput).setEnabled(false)
        }

    this.requireView().findViewById<ImageView>(R.id.close).setOnClickListener(
            ClickHandler(
    this,2)
    )
        // Added alongside the BackgroundTextWatcher attached earlier; both receive every text
        // change.
        this.requireView().findViewById<TextInputEditText>(R.id.description).addTextChangedListener(
            DescriptionWatcher(this)
    )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * The first lookup for an id searches the view tree and caches the result; requireView throws
     * if no view exists.
     */
    fun findCachedView(id: Int): View? = viewCache.getOrPut(id) { requireView().findViewById(id) }

    companion object {
        const val INITIAL_STATE = 0
    }

}
