/*
 * Routes clicks from many screens through one View.OnClickListener. The integer kind, fixed when
 * the listener is built, picks a branch in onClick, and that branch casts target to the screen
 * type it expects; a kind paired with a target of another type throws ClassCastException on the
 * first click. Branches go back or close the drawer, or they open bottom sheets, attachment
 * viewers or system intents. Form branches check fields in a fixed order, flag only the first
 * failing one, and only then build a JsonObject request that runs on the screen's view model,
 * usually after its loading flag is set.
 */
package app.ui.click

import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.provider.ContactsContract
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.drarevio.user.R
import com.drarevio.user.utils.CornorLinearLayout
import com.drarevio.user.view.MainActivity
import com.drarevio.user.view.SplashActivity
import app.adapter.ServiceListAdapter
import app.auth.ui.LoginFragment
import app.auth.ui.LoginResponseHandler
import app.auth.ui.LoginResultHandler
import app.auth.ui.registercustomer
import app.auth.ui.RegisterFragment
import app.bbps.BillerNumberFragment
import app.bbps.DialogDismissClickListener
import app.bbps.DialogDismissListener
import app.bbps.RechargeServicesFragment
import app.home.AccountInfoFragment
import app.home.AccountServicesFragment
import app.home.ApiResponseRefreshHandler
import app.home.DocumentFragment
import app.home.ComingSoonFragment
import app.home.DocumentCheckFragment
import app.home.HistoryFragment
import app.home.fetchInsurance
import app.home.InsuranceFragment
import app.home.InsuranceResponseHandler
import app.home.InviteFragment
import app.home.InviteTypeSelector
import app.home.MasterFranchiseFragment
import app.home.profileTilesContinuation
import app.home.updateKycNumber
import app.home.ResultResponseHandler
import app.home.SearchFragment
import app.home.SrmInfoFragment
import app.home.SheetDismissAction
import app.home.TicketsFragment
import app.home.ValidateSubmitListener
import app.home.WalletFragment
import app.home.WishListFragment
import app.order.OrderDeliveryFragment
import app.order.OrderDetailFragment
import app.order.OrderFragment
import app.order.OrderRequirementFragment
import app.ui.AppUtils
import app.ui.AttachmentViewer
import app.ui.BackgroundTextWatcher
import app.ui.hideKeyboard
import app.ui.isValidEmail
import app.ui.isValidMobile
import app.ui.setErrorBackground
import app.ui.showShortToast
import app.ui2.WebFragment
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.regex.Pattern
import app.network.put

/** Shared click listener; [kind] selects which action runs on [target]. */
class ClickRouter(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each kind from 0 to 22 has its own branch, and every other value falls through to the
        // OrderFragment branch at the end.
        when (kind) {
            // Kind 0 does nothing itself and hands the click to the target's own handleClick.
            0 -> (target as ClickTarget).handleClick()
            1 -> {
                val n = target as WebFragment
                // The keyboard is hidden first, then the activity handles back.
                hideKeyboard(n.requireContext())
                n.requireActivity().onBackPressed()
            }
            2 -> {
                val activity = target as SplashActivity
                // Shows whatever pendingText the splash activity holds when the click happens.
                showShortToast(activity.pendingText)
            }
            3 -> {
                val n = target as BillerNumberFragment
                // The keyboard is hidden before the fragment is popped.
                hideKeyboard(n.requireContext())
                n.requireActivity().onBackPressed()
            }
            4 -> {
                val n = target as RechargeServicesFragment
                n.requireActivity().onBackPressed()
            }
            5 -> {
                val n = target as AccountInfoFragment
                // The root view is read once, and each field is looked up from it. The else-if
                // chain stops at the first field that fails, so a form with several bad fields
                // shows one error per tap.
                val view = n.requireView()
                val name = view.findViewById<TextInputEditText>(R.id.name)
                if (name.text.toString().isEmpty()) {
                    name.setErrorBackground()
                } else {
                    val email = view.findViewById<TextInputEditText>(R.id.email)
                    if (!email.text.toString().isValidEmail()) {
                        email.setErrorBackground()
                    } else {
                        val mobile = view.findViewById<TextInputEditText>(R.id.mobile)
                        if (!mobile.text.toString().isValidMobile()) {
                            mobile.setErrorBackground()
                        } else if (view.findViewById<TextInputEditText>(R.id.address).text.toString().isEmpty()) {
                            view.findViewById<TextInputEditText>(R.id.address).setErrorBackground()
                        } else if (view.findViewById<TextInputEditText>(R.id.city).text.toString().isEmpty()) {
                            view.findViewById<TextInputEditText>(R.id.city).setErrorBackground()
                        } else if (view.findViewById<TextInputEditText>(R.id.pincode).text.toString().length != 6) {
                            view.findViewById<TextInputEditText>(R.id.pincode).setErrorBackground()
                        } else if (view.findViewById<TextInputEditText>(R.id.district).text.toString().isEmpty()) {
                            view.findViewById<TextInputEditText>(R.id.district).setErrorBackground()
                        } else if (view.findViewById<TextInputEditText>(R.id.state).text.toString().isEmpty()) {
                            view.findViewById<TextInputEditText>(R.id.state).setErrorBackground()
                        } else {
                        // Landmark is sent but never validated, so an empty landmark still
                        // submits. Email, pincode and address are read again from their views
                        // rather than reused from the checks above.
                        val params = JsonObject()
                        val apiResponseHandler = ResultResponseHandler(n)
                        params.addProperty("email", view.findViewById<TextInputEditText>(R.id.email).text.toString())
                        params.addProperty("pincode", view.findViewById<TextInputEditText>(R.id.pincode).text.toString())
                        params.addProperty("address", view.findViewById<TextInputEditText>(R.id.address).text.toString())
                        params.addProperty("landmark", view.findViewById<TextInputEditText>(R.id.landmark).text.toString())
                        params.addProperty("city", view.findViewById<TextInputEditText>(R.id.city).text.toString())
                        params.addProperty("district", view.findViewById<TextInputEditText>(R.id.district).text.toString())
                        params.addProperty("state", view.findViewById<TextInputEditText>(R.id.state).text.toString())
                        val viewModel = n.model
                        // The user id comes from the view model's preferences under "user_id" and
                        // travels in the same JSON body as the form fields.
                        params.addProperty("uid", viewModel.preferences.getString("user_id"))
                        // Loading is switched on before the coroutine starts. The launch runs in
                        // viewModelScope, so it is cancelled if the view model is cleared, and the
                        // result goes to the ResultResponseHandler built for this fragment.
                        viewModel.loading.value = true
                        viewModel.viewModelScope.launch {
                            profileTilesContinuation(params, viewModel, apiResponseHandler)
                        }
                        }
                    }
                }
            }
            6 -> {
                val n = target as AccountServicesFragment
                n.requireActivity().onBackPressed()
            }
            7 -> {
                val x = target as DocumentFragment
                // Spaces are removed before matching. For example, "2345 6789 0123" becomes
                // "234567890123", which is the value both checked and sent.
                val aadharNo =
                    x.requireView().findViewById<TextInputEditText>(R.id.aadhar).text.toString().replace(" ", "", ignoreCase = true)
                // The number must be exactly twelve digits and the first digit must be 2 to 9.
                // "234567890123" matches, while "134567890123" or an eleven-digit value does not.
                val regex1 = "^[2-9]{1}[0-9]{3}[0-9]{4}[0-9]{4}$"
                val pattern1 = Pattern.compile(regex1)
                if (!pattern1.matcher(aadharNo).matches()) {
                    x.requireView().findViewById<TextInputEditText>(R.id.aadhar).setErrorBackground()
                } else {
                    val panNumber =
                        x.requireView().findViewById<TextInputEditText>(R.id.pan).text.toString()
                    // matches() requires the whole input to fit the pattern, so this unanchored
                    // pattern still means exactly five capital letters, four digits and one
                    // capital letter, such as "ABCDE1234F". Lowercase input fails because the text
                    // is not upper-cased first.
                    val regex2 = "[A-Z]{5}[0-9]{4}[A-Z]{1}"
                    val pattern2 = Pattern.compile(regex2)
                    if (!pattern2.matcher(panNumber).matches()) {
                        x.requireView().findViewById<TextInputEditText>(R.id.pan).setErrorBackground()
                    } else if (x.requireView().findViewById<TextInputEditText>(R.id.gst).text.toString().isNotEmpty() &&
                        !Pattern.compile("^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z]{1}[1-9A-Z]{1}Z[0-9A-Z]{1}\$").matcher(x.requireView().findViewById<TextInputEditText>(R.id.gst).text.toString()).matches()) {
                        x.requireView().findViewById<TextInputEditText>(R.id.gst).setErrorBackground()
                    } else {
                        val params = JsonObject()
                        val responseHandler = ApiResponseRefreshHandler(x)
                        // The PAN is sent as typed, while the Aadhaar value sent is the
                        // space-stripped one. GSTIN is sent even when empty.
                        params.addProperty("pan", x.requireView().findViewById<TextInputEditText>(R.id.pan).text.toString())
                        params.addProperty("aadhaar", aadharNo)
                        params.addProperty("gstin", x.requireView().findViewById<TextInputEditText>(R.id.gst).text.toString())
                        val viewModel = x.model
                        params.addProperty("uid", viewModel.preferences.getString("user_id"))
                        viewModel.loading.value = true
                        viewModel.viewModelScope.launch {
                            // The KYC update reports back through ApiResponseRefreshHandler
                            // wrapping this fragment, after loading is set to true above.
                            updateKycNumber(params, viewModel, responseHandler)
                        }
                    }
                }
            }
            8 -> {
                val n = target as ComingSoonFragment
                n.requireActivity().onBackPressed()
            }
            9 -> {
                val n = target as DocumentCheckFragment
                n.requireActivity().onBackPressed()
            }
            10 -> {
                val p = target as HistoryFragment
                val statuses = p.statuses
                // The filter sheet opens only when there are at least two statuses. With zero or
                // one status the click does nothing, since there would be nothing to choose
                // between.
                if (statuses.size > 1) {
                    val anchor = p.requireView().findViewById<CornorLinearLayout>(R.id.statusView)
                    // The list is passed as ArrayList<Any> to the fragment's own sheet, anchored
                    // on the statusView layout.
                    p.showFilterSheet(anchor, "Status", statuses as ArrayList<Any>)
                }
            }
            11 -> {
                val n = target as InsuranceFragment
                val view = n.requireView()
                val mobile = view.findViewById<TextInputEditText>(R.id.mobile)
                // Mobile is checked first and email only after it passes, so a bad mobile hides
                // any email error on the same tap.
                if (!mobile.text.toString().isValidMobile()) {
                    mobile.setErrorBackground()
                } else {
                val email = view.findViewById<TextInputEditText>(R.id.email)
                if (!email.text.toString().isValidEmail()) {
                    email.setErrorBackground()
                } else if (view.findViewById<TextInputEditText>(R.id.policy).length() < 7) {
                    view.findViewById<TextInputEditText>(R.id.policy).setErrorBackground()
                } else if (view.findViewById<TextInputEditText>(R.id.policy).length() > 9) {
                    view.findViewById<TextInputEditText>(R.id.policy).setErrorBackground()
                } else {
                    val params = JsonObject()
                    params.addProperty("canumber", view.findViewById<TextInputEditText>(R.id.policy).text.toString())
                    params.addProperty("mobile", view.findViewById<TextInputEditText>(R.id.mobile).text.toString())
                    params.addProperty("email", view.findViewById<TextInputEditText>(R.id.email).text.toString())
                    val viewModel = n.model
                    val apiResponseHandler = InsuranceResponseHandler(n)
                    // Unlike the profile branch, the user id here is read from the view model's
                    // session.
                    params.addProperty("uid", viewModel.session.getString("user_id"))
                    viewModel.loading.value = true
                    // fetchInsurance runs in viewModelScope with loading already on, and its
                    // outcome goes to InsuranceResponseHandler for this fragment.
                    viewModel.viewModelScope.launch {
                        fetchInsurance(params, viewModel, apiResponseHandler)
                    }
                }
                }
            }
            12 -> {
                val g3 = target as InviteFragment
                val bottomSheetDialog = BottomSheetDialog(g3.requireContext())
                // The sheet's built-in container is made transparent so the layout's own
                // background shows. Lookups use ?. here, so a missing view is skipped rather than
                // throwing.
                bottomSheetDialog.setContentView(R.layout.spinner_alert)
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                        ?.setBackgroundColor(Color.TRANSPARENT)
                // The sheet is shown before its list is wired, so the adapter is attached to an
                // already visible RecyclerView.
                bottomSheetDialog.show()
                val userCategoryClose = bottomSheetDialog.findViewById<ImageView>(R.id.close)
                val userCategoryRecyclerView =
                    bottomSheetDialog.findViewById<RecyclerView>(R.id.recyclerView)
                // The adapter is built in mode 3 and filled with the fragment's invite types.
                // Picking an item goes to InviteTypeSelector, which receives both the sheet and
                // the fragment.
                val userCategoryAdapter = ServiceListAdapter(3)
                userCategoryAdapter.items = g3.inviteTypes as ArrayList<Any>
                userCategoryAdapter.notifyDataSetChanged()
                userCategoryRecyclerView?.adapter = userCategoryAdapter
                userCategoryAdapter.onItemClick = InviteTypeSelector(bottomSheetDialog, g3)
                // The close icon gets a DialogDismissClickListener for this sheet, with mode 3.
                userCategoryClose?.setOnClickListener(DialogDismissClickListener(bottomSheetDialog, 3))
            }
            13 -> {
                val w3 = target as WalletFragment
                // Offer id "3" opens MasterFranchiseFragment with the offer as "data"; this
                // check runs before the URL check, so such an offer never reaches the form or the
                // direct submit.
                if (w3.offer.id == "3") {
                    val offer = w3.offer
                    AppUtils.pushFragment(
                        w3.requireActivity(),
                        MasterFranchiseFragment().apply {
                            arguments = bundleOf("data" to offer)
                        }
                    )
                } else if (w3.offer.url.isEmpty()) {
                    val c4 = w3.offersModel
                    val bottomSheetDialog = BottomSheetDialog(w3.requireContext())
                    bottomSheetDialog.setContentView(R.layout.offer_apply)
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                        ?.setBackgroundColor(Color.TRANSPARENT)
                    // These lookups use !!, so if offer_apply lacks any of these ids, opening the
                    // sheet throws NullPointerException.
                    val userCategorySave = bottomSheetDialog.findViewById<Button>(R.id.save)!!
                    val userCategoryClose = bottomSheetDialog.findViewById<ImageView>(R.id.close)!!
                    val nName = bottomSheetDialog.findViewById<TextInputEditText>(R.id.name)!!
                    val mobile = bottomSheetDialog.findViewById<TextInputEditText>(R.id.mobile)!!
                    val email = bottomSheetDialog.findViewById<TextInputEditText>(R.id.email)!!
                    bottomSheetDialog.show()
                    val userData = c4.user
                    // The form is prefilled from the user held in offersModel, so the user usually
                    // only confirms the values.
                    nName.setText(userData.fullname)
                    mobile.setText(userData.mobile)
                    email.setText(userData.email)
                    // Each field gets its own BackgroundTextWatcher bound to that same field.
                    nName.addTextChangedListener(BackgroundTextWatcher(nName))
                    mobile.addTextChangedListener(BackgroundTextWatcher(mobile))
                    email.addTextChangedListener(BackgroundTextWatcher(email))
                    userCategoryClose.setOnClickListener(
                        DialogDismissListener(bottomSheetDialog, 1)
                    )
                    // Validation and submission happen in ValidateSubmitListener when Save is
                    // tapped, using the three fields, the sheet and the wallet fragment.
                    userCategorySave.setOnClickListener(
                        ValidateSubmitListener(nName, mobile, email, bottomSheetDialog, w3)
                    )
                } else {
                    val userData = w3.offersModel.user
                    // Uses the stored user values unchanged, with no validation step in this
                    // branch.
                    w3.submitDetails(userData.fullname, userData.mobile, userData.email)
                }
            }
            14 -> {
                val n = target as SearchFragment
                (n.requireActivity() as MainActivity).closeDrawer()
            }
            15 -> {
                val x6 = target as SrmInfoFragment
                // Builds an insert-contact intent prefilled with the name shown on screen and
                // fixed job title and company texts. The system contacts app lets the user finish
                // or cancel saving.
                val intent = Intent(Intent.ACTION_INSERT)
                intent.type = ContactsContract.RawContacts.CONTENT_TYPE
                intent.putExtra(ContactsContract.Intents.Insert.NAME, x6.requireView().findViewById<TextView>(R.id.name).text.toString())
                intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE,"Relationship Manager")
                intent.putExtra(ContactsContract.Intents.Insert.COMPANY, "Example Company")
                // Phone data cannot be passed as a plain extra with a type, so it goes as one
                // ContentValues row in the DATA list. The row carries the phone MIME type, the
                // number read from the phone TextView, and TYPE_HOME.
                val data = ArrayList<ContentValues>()
                val phone = ContentValues()
                phone.put(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                )
                phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER,x6.requireView().findViewById<TextView>(
                    R.id.phone).text.toString())
                phone.put(
                    ContactsContract.CommonDataKinds.Phone.TYPE,
                    ContactsContract.CommonDataKinds.Phone.TYPE_HOME
                )
                data.add(phone)
                intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, data)
                // startActivity throws ActivityNotFoundException if no installed app handles
                // ACTION_INSERT for raw contacts.
                x6.startActivity(intent)
            }
            16 -> {
                val r7 = target as TicketsFragment
                val bottomSheetDialog = BottomSheetDialog(r7.requireContext())
                bottomSheetDialog.setContentView(R.layout.ticket_type_alert)
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                    ?.setBackgroundColor(Color.TRANSPARENT)
                // The selected position is set before the items, so the adapter in mode 4 starts
                // with the fragment's current selectedIndex.
                val userCategoryAdapter = ServiceListAdapter(4)
                userCategoryAdapter.selectedPosition = r7.selectedIndex
                userCategoryAdapter.items = r7.filterArray as ArrayList<Any>
                userCategoryAdapter.notifyDataSetChanged()
                val userCategoryClose = bottomSheetDialog.findViewById<ImageView>(R.id.close)!!
                // Both views are required with !!, so a layout without them throws as soon as this
                // branch runs.
                val userCategoryRecyclerView = bottomSheetDialog.findViewById<RecyclerView>(R.id.recyclerView)!!
                userCategoryRecyclerView.adapter = userCategoryAdapter
                // The item callback gets the sheet, the fragment and the adapter, so it can act on
                // the chosen entry and close the sheet.
                userCategoryAdapter.onItemClick = SheetDismissAction(bottomSheetDialog, r7, userCategoryAdapter)
                // The sheet is shown only after the list is fully wired, unlike the invite branch.
                bottomSheetDialog.show()
                userCategoryClose.setOnClickListener(
                    DialogDismissClickListener(bottomSheetDialog, 5)
                )
            }
            17 -> {
                val n = target as WishListFragment
                (n.requireActivity() as MainActivity).onBackPressed()
            }
            18 -> {
                val f = target as RegisterFragment
                val nName = f.requireView().findViewById<TextInputEditText>(R.id.name)
                if (nName.text.toString().isEmpty()) {
                    // An empty name gets the error drawable directly, and nothing is sent.
                    nName.setBackgroundResource(R.drawable.edt_error)
                } else {
                    // The username is not typed here; it comes from the fragment's arguments.
                    // requireArguments throws IllegalStateException if the fragment was created
                    // without any.
                    val paramBundle = f.requireArguments()
                    val params = JsonObject()
                    params.addProperty("username", paramBundle.getString("username"))
                    // referral_url carries the fragment's utm_source value as is.
                    params.addProperty("referral_url", f.utm_source)
                    params.addProperty("name", nName.text.toString())
                    val viewModel = f.model
                    val responseHandler = LoginResponseHandler(f)
                    // loadingState is set before registercustomer is called, and
                    // LoginResponseHandler receives the result for this fragment.
                    viewModel.loadingState.value = true
                    viewModel.registercustomer(params, responseHandler)
                }
            }
            19 -> {
                val l = target as LoginFragment
                val mobile = l.requireView().findViewById<TextInputEditText>(R.id.mobile)
                // Only an invalid mobile stops the request. A valid mobile is sent as the username
                // to verifyCustomer.
                if (!mobile.text.toString().isValidMobile()) {
                    mobile.setBackgroundResource(R.drawable.edit_error)
                } else {
                    val params = JsonObject()
                    params.addProperty("username", mobile.text.toString())
                    // No loading flag is set in this branch before the call, and the result goes
                    // to LoginResultHandler for this fragment.
                    l.model.verifyCustomer(
                        params,
                        LoginResultHandler(l)
                    )
                }
            }
            20 -> {
                val w = target as OrderDeliveryFragment
                val attachmentViewer = AttachmentViewer()
                // Opens the fragment's attachment in a new AttachmentViewer built for this click.
                attachmentViewer.show(w.requireContext(), w.attachment)
            }
            21 -> {
                val a = target as OrderDetailFragment
                val attachmentViewer1 = AttachmentViewer()
                // Same viewer as the delivery branch, but given the order's invoiceUrl.
                attachmentViewer1.show(a.requireContext(), a.invoiceUrl)
            }
            22 -> {
                val p = target as OrderRequirementFragment
                val mimeTypes = arrayOf("image/*", "application/pdf")
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "*/*"
                    addCategory(Intent.CATEGORY_OPENABLE)
                    // The picker offers only files already on the device, and several can be
                    // chosen at once.
                    putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                }
                // The picked files come back through the fragment's filePickerLauncher, not
                // through this listener.
                p.filePickerLauncher.launch(intent)
            }
            else -> {
                // Any kind not matched above lands here, so the target must be an OrderFragment
                // hosted in MainActivity, or the cast fails.
                val n = target as OrderFragment
                (n.requireActivity() as MainActivity).closeDrawer()
            }
        }
    }
}
