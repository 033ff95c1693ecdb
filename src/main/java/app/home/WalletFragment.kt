/*
 * Shows one offer from the "data" argument and sends enquiries for it. onCreateView binds
 * OffersModel to the layout. onViewCreated observes its error, busy and toast streams, fills in
 * the title, banner and HTML description, and wires the back and apply buttons. submitDetails
 * builds the enquiry from the offer id and the given contact fields and passes it to offerEnquiry.
 * The callback then opens the offer's link, shows a success alert with HomeBackPress as its
 * action, or shows a non-cancellable error dialog.
 */
package app.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.adapter.DialogClickListener
import app.binding.DetailBaseBinding
import app.ui.AlertDialogs
import app.ui.AppUtils
import app.ui.click.ClickRouter
import app.ui.createLoadingDialog
import app.ui.fromHtml
import app.ui.loadImage
import com.drarevio.user.R
import com.drarevio.user.model.OfferItem
import com.drarevio.user.view.MainActivity
import com.google.gson.JsonObject

/**
 * One offer ("data" = OfferItem): banner, title and description, and "apply now"
 * (ClickRouter 13), which sends an offer enquiry through [submitDetails].
 */
class WalletFragment : Fragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Assigned in onCreateView, before onViewCreated observes its streams.
     */
    lateinit var offersModel: OffersModel
    /**
     * Set from the arguments in onViewCreated; submitDetails reads its id and url, so it needs the
     * view to have been created first.
     */
    lateinit var offer: OfferItem

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: DetailBaseBinding = DataBindingUtil.inflate(inflater, R.layout.offer_info, container, false)
        offersModel = ViewModelProvider(this)[OffersModel::class.java]
        binding.setModel(offersModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the data entry is missing, the non-null cast throws.
        offer = requireArguments().getSerializable("data") as OfferItem
        // The cast and the bottom-bar call are wrapped so a different host only logs the
        // exception.
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("", "#25233C")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Bound to viewLifecycleOwner, so these observers detach with the view and are not doubled
        // on recreation.
        offersModel.errorAlert.observe(viewLifecycleOwner, ErrorAlertObserver2(this, 0))
        offersModel.isBusy.observe(viewLifecycleOwner, ErrorAlertObserver2(this, 1))
        offersModel.toastMessage.observe(viewLifecycleOwner, PushTagObserver(4))

        // These views are found directly on the inflated view each time, without a cache.
        view.findViewById<TextView>(R.id.title).text = offer.title
        loadImage(view.findViewById(R.id.image), offer.banner)
        // With a null base URL the description loads against about:blank, so relative links in it
        // have nothing to resolve against.
        view.findViewById<WebView>(R.id.webView)
            .loadDataWithBaseURL(null, offer.description, "text/html", "utf-8", null)
        view.findViewById<ImageView>(R.id.back).setOnClickListener { HomeBackPress(this).invoke() }
        view.findViewById<Button>(R.id.applyNow).setOnClickListener(ClickRouter(13, this))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            AppUtils.currentFragment = this
        }
    }

    /**
     * Sends the enquiry for this offer. On success an offer with a url opens it, any other shows
     * the server message; a failure status shows it in the error dialog.
     */
    fun submitDetails(name: String, mobile: String, email: String) {
        // Enquiry body: the offer's id plus the name, mobile and email exactly as passed in.
        val params = JsonObject()
        params.addProperty("offerid", offer.id)
        params.addProperty("name", name)
        params.addProperty("mobile", mobile)
        params.addProperty("email", email)
        offersModel.offerEnquiry(params) { response ->
            if (response.status == 0) {
                // A non-empty url is opened with ACTION_VIEW by whatever app handles it, and
                // startActivity throws if none can. An empty url shows the server message instead.
                if (offer.url.isNotEmpty()) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(offer.url)))
                } else {
                    AlertDialogs.SuccessAlert.show2(requireContext(), response.message, HomeBackPress(this))
                }
            } else {
                // Made non-cancellable, so the dialog closes only through the close button's
                // listener.
                val dialog = requireContext().createLoadingDialog(R.layout.alert_error_dialog)
                dialog.setCancelable(false)
                dialog.findViewById<ImageView>(R.id.close)
                    .setOnClickListener(DialogClickListener(15, dialog, NoOpActionOne.INSTANCE))
                // The server message is parsed as HTML, so any markup in it is rendered rather
                // than shown as text.
                dialog.findViewById<TextView>(R.id.msg).text = fromHtml(response.message)
                dialog.show()
            }
        }
    }
}
