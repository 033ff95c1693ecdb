/*
 * Shows what an order requires and lets the customer attach files and write requirements before
 * starting it, backed by a ManageOrderViewModel scoped to this fragment. onViewCreated stores the
 * required "orderId" in the view model and wires two list adapters, the observers and the
 * listeners. fetchOrderDetails loads the required document names, the uploaded documents, the
 * document type and the query text, then switches the screen between an editable mode and a
 * read-only mode. uploadFile accepts images and PDFs, shrinks images over 150 KB, lists the file
 * at once and uploads it with the stored document type.
 */
package app.order

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.DialogClickListener
import app.adapter.MultiTypeAdapter
import app.binding.RefreshContentBinding
import app.home.PushTagObserver
import app.ui.AppUtils
import app.ui.click.ClickRouter
import app.ui.createLoadingDialog
import app.ui.fromHtml
import app.ui.showShortToast
import com.drarevio.user.R
import com.drarevio.user.model.DocItem
import com.google.gson.JsonObject
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import app.network.RequestParams
import app.network.put

class OrderRequirementFragment : Fragment() {

    lateinit var viewModel: ManageOrderViewModel
    private lateinit var orderId: String
    /**
     * fetchOrderDetails fills this and uploadFile sends it as the upload's type, so it is empty
     * until the first successful fetch.
     */
    var documentType: String = ""
    /**
     * Holds the names from doclist, shown through docAdapter.
     */
    var docList: ArrayList<String> = arrayListOf()
    /**
     * uploadFile appends to this list before the server replies, and each successful fetch
     * replaces it.
     */
    var uploadedDocs: ArrayList<DocItem> = arrayListOf()
    private val uploadedFileAdapter = MultiTypeAdapter(null, 19)
    private val docAdapter = MultiTypeAdapter(null, 18)

    /**
     * Registered at construction, since result launchers must be registered before the fragment is
     * created.
     */
    val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FileChooserCallback(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: RefreshContentBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.order_requirment,
                container,
                false
            )

        viewModel = ViewModelProvider(this)[ManageOrderViewModel::class.java]
        binding.setRefreshListener(viewModel)

        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws if the "orderId" argument is missing, and fetchOrderDetails reads it back
        // from the view model.
        orderId = requireArguments().getString("orderId")!!
        viewModel.orderId = orderId
        requireView().findViewById<RecyclerView>(R.id.docRecyclerView).adapter = docAdapter
        requireView().findViewById<RecyclerView>(R.id.fileRecyclerView).adapter = uploadedFileAdapter

        viewModel.errorAlert.observe(viewLifecycleOwner, ErrorRefreshCallback(this, 0))
        viewModel.message.observe(viewLifecycleOwner, PushTagObserver(6))
        viewModel.submitting.observe(viewLifecycleOwner, ErrorRefreshCallback(this, 1))
        viewModel.loading.observe(viewLifecycleOwner, FileChooserCallback(this))
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener(ErrorRefreshCallback(this, 2))

        // Start state: the requirement text is hidden and cleared, and the main layout stays
        // hidden until a fetch succeeds.
        requireView().findViewById<NestedScrollView>(R.id.scrollText).visibility = GONE
        requireView().findViewById<CheckBox>(R.id.checkBoxOrder).setOnCheckedChangeListener(RequirementCheckListener(this))

        uploadedFileAdapter.itemClickListener = AlertFragment(this)
        requireView().findViewById<EditText>(R.id.requirmentEt).setText("")
        requireView().findViewById<LinearLayout>(R.id.mainLayout).visibility = GONE

        requireView().findViewById<LinearLayout>(R.id.attechRequire).setOnClickListener(ClickRouter(22, this))


        requireView().findViewById<EditText>(R.id.requirmentEt).addTextChangedListener(RequirementTextWatcher(this))
        requireView().findViewById<Button>(R.id.startOrder).setOnClickListener(StartOrderClickListener(this))
    }

    fun fetchOrderDetails() {

        val params = RequestParams()
        params.put("uid", viewModel.user.id)
        params.put("orderid",viewModel.orderId)

        viewModel.loading.value = true
        // The task runs in viewModelScope, so its work is not cancelled when the view is
        // destroyed.
        viewModel.viewModelScope.launch { OrderDocumentTask(params,viewModel) { result ->

            // The view may already be gone when the response arrives
            if (view?.findViewById<LinearLayout>(R.id.mainLayout) != null) {
                // When the view is gone the whole result is dropped, so documentType, uploadedDocs
                // and docList keep their old values.
                if (result.status == 0) {
                    requireView().findViewById<LinearLayout>(R.id.mainLayout).visibility = VISIBLE
                    documentType = result.documenttype
                    uploadedDocs = result.uploadedDoc
                    docList = result.doclist

                    // An empty doc list hides its RecyclerView instead of leaving an empty area.
                    if (docList.isEmpty()) {
                        requireView().findViewById<RecyclerView>(R.id.docRecyclerView).visibility = GONE
                    } else {
                        requireView().findViewById<RecyclerView>(R.id.docRecyclerView).visibility = VISIBLE
                    }
                    // The cast only changes the static type, and the same list object goes to the
                    // adapter.
                    docAdapter.updateItems(docList as ArrayList<Any>)

                    // isupload picks the mode. True shows the requirement box prefilled with
                    // documentquery and enabled, along with the attach row, the checkbox row and
                    // the start button. False hides all of these and shows documentquery as text
                    // in scrollText. Each branch also sets uploadedFileAdapter.selectedPosition: 0
                    // for the editable mode and 1 for the read-only one.
                    if (result.isupload) {
                        uploadedFileAdapter.selectedPosition = 0
                        requireView().findViewById<Button>(R.id.startOrder).visibility = VISIBLE
                        requireView().findViewById<Button>(R.id.startOrder).visibility = VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.checkBoxLay).visibility = VISIBLE
                        requireView().findViewById<EditText>(R.id.requirmentEt).setText(result.documentquery)
                        requireView().findViewById<EditText>(R.id.requirmentEt).isEnabled = true
                        requireView().findViewById<EditText>(R.id.requirmentEt).visibility = VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.attechRequire).visibility = VISIBLE
                        requireView().findViewById<NestedScrollView>(R.id.scrollText).visibility = GONE
                        requireView().findViewById<TextView>(R.id.requirmentText).setText("")
                        requireView().findViewById<TextView>(R.id.wordCount).visibility = VISIBLE

                    } else {
                        uploadedFileAdapter.selectedPosition = 1
                        requireView().findViewById<Button>(R.id.startOrder).visibility = GONE
                        requireView().findViewById<LinearLayout>(R.id.checkBoxLay).visibility = GONE
                        requireView().findViewById<EditText>(R.id.requirmentEt).setText("")
                        requireView().findViewById<EditText>(R.id.requirmentEt).isEnabled = false
                        requireView().findViewById<EditText>(R.id.requirmentEt).visibility = GONE
                        requireView().findViewById<LinearLayout>(R.id.attechRequire).visibility = GONE
                        requireView().findViewById<NestedScrollView>(R.id.scrollText).visibility = VISIBLE
                        requireView().findViewById<TextView>(R.id.requirmentText).setText(result.documentquery)
                        requireView().findViewById<TextView>(R.id.wordCount).setText("")
                        requireView().findViewById<TextView>(R.id.wordCount).visibility = GONE
                    }

                    // Runs after uploadedDocs is replaced so the file list shows the fetched
                    // documents.
                    refreshUploadedFiles()
                } else {
                    // A failed fetch hides the main layout and shows the server message as a
                    // toast.
                    requireView().findViewById<LinearLayout>(R.id.mainLayout).visibility = GONE
                    showShortToast(result.message)
                }

            }

        }.run() }
    }

    /**
     * The file list is shown only when uploadedDocs has entries. Because the adapter gets the same
     * list object, later appends need another call here to appear.
     */
    fun refreshUploadedFiles() {
        if (uploadedDocs.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.fileRecyclerView).visibility = GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.fileRecyclerView).visibility = VISIBLE
        }

        uploadedFileAdapter.updateItems(uploadedDocs as ArrayList<Any>)
    }

    fun uploadFile(uri: Uri?) {

        // A null Uri stops here with a toast, and nothing is listed or uploaded.
        if (uri == null) {
            showShortToast("Cannot upload file to server")
            return
        }

        // The file sits in a shared holder so ClearFileAction can clear it after this method has
        // returned.
        val selectedFile = Ref.ObjectRef<File?>()
        val copiedFile = AppUtils.uriToFile(requireContext(), uri)
        selectedFile.element = copiedFile

        // Lowercasing lets names like "scan.PDF" match; the check looks only at the name's
        // extension, not at the file's contents.
        val extension = copiedFile.extension.lowercase()
        if (listOf("jpg", "jpeg", "png").contains(extension)) {
            // The limit is 150 * 1024 = 153,600 bytes. A 200,000-byte PNG is replaced by the
            // result of AppUtils.compressImage, while a 100,000-byte JPG is sent as it is.
            if (selectedFile.element!!.length() > 150 * 1024) {
                selectedFile.element = AppUtils.compressImage(requireContext(), selectedFile.element!!)
            }
        } else if (extension != "pdf") {
            // Any other extension shows this dialog and returns before anything is listed or
            // uploaded.
            val dialog = requireContext().createLoadingDialog(R.layout.alert_error_dialog)
            dialog.setCancelable(false)
            val msg = dialog.findViewById<TextView>(R.id.msg)
            dialog.findViewById<ImageView>(R.id.close)
                .setOnClickListener(DialogClickListener(15, dialog, ClearFileAction(selectedFile)))
            msg.text = fromHtml("Please select Image or PDF file")
            dialog.show()
            return
        }

        // Added before the upload starts so the name appears at once, and the same object goes to
        // AlertDismissCallback.
        val docItem = DocItem("", selectedFile.element!!.name, "")
        uploadedDocs.add(docItem)
        refreshUploadedFiles()

        val path: String = selectedFile.element!!.absolutePath
        val multipart = FileUploader()
        val file = File(path)
        multipart.totalLength += file.length()
        val part = MultipartBody.Part.createFormData("filename", file.name, multipart.PartBody(file))

        multipart.parts.add(part)
        val filePart = multipart.parts[0]
        // Captured now, so the upload uses the document type current at pick time.
        val partType = documentType

        // The upload runs in viewModelScope, so it is tied to the view model rather than to the
        // view.
        viewModel.viewModelScope.launch {
            viewModel.orderuploaddocument(partType, filePart, AlertDismissCallback(this@OrderRequirementFragment, docItem))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns null when no view exists.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        const val initialIndex = 0
        const val DEFAULT_CODE = 0
    }

    // Drops the picked file when the error dialog is closed
    private class ClearFileAction(
        private val holder: Ref.ObjectRef<File?>
    ) : () -> Unit {
        /**
         * Only the shared holder is cleared; no file on disk is touched.
         */
        override fun invoke() {
            holder.element = null
        }
    }

}
