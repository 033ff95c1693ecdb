/*
 * Builds the document checklist screen: onCreateView inflates a data-bound layout and binds it to
 * a DocumentModel, and onViewCreated then wires the back button, the model's LiveData streams and
 * the adapter's item-click handler. onCreateView must run first, because onViewCreated reads the
 * lateinit model it assigns. Both onViewCreated and onHiddenChanged set this fragment as
 * AppUtils.currentFragment and hide the activity's bottom bar.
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
import app.binding.DocumentListBase
import app.dispatch.CallbackDispatcher
import app.ui.AppUtils
import app.ui.click.ClickRouter
import com.drarevio.user.R
import com.drarevio.user.view.MainActivity
import com.drarevio.user.view.home.DocumentModel

class DocumentCheckFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var model: DocumentModel

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?):
            View {
        val binding: DocumentListBase = DataBindingUtil.inflate(inflater,
            R.layout.document_check, container,false)
        // ViewModelProvider(this) scopes the model to this fragment, so the same instance is
        // returned while the fragment lives.
        model = ViewModelProvider(this).get(DocumentModel::class.java)
        binding.setDocumentModel(model)
        // Without a lifecycle owner, LiveData values used in the layout would not refresh the
        // bound views.
        binding.lifecycleOwner = this
        binding.executePendingBindings()


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, s: Bundle?) {
        // The cast fails if the host is not a MainActivity; the catch only logs, so the listeners
        // below are still wired.
        try{
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("", "#25233C")
        }catch (e:Exception){
            e.printStackTrace()
        }
        val back: ImageView = requireView().findViewById(R.id.back)
        back.setOnClickListener(ClickRouter(9, this))
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicates.
        model.errorAlert.observe(viewLifecycleOwner, AlertObserver2(this, 0))
        model.messageData.observe(viewLifecycleOwner, PushTagObserver(23))
        model.uploadingState.observe(viewLifecycleOwner, AlertObserver2(this, 1))
        model.savingState.observe(viewLifecycleOwner, CallbackDispatcher(22, this))
        model.docAdapter.itemClickListener = DocChecklistHandler(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Showing a hidden fragment does not call onViewCreated again, so the registration and
        // bottom-bar state are reapplied here.
        if(!hidden){
            try{
                AppUtils.currentFragment = this
                (activity as MainActivity).hideBottomBar("", "#25233C")
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
}
