/*
 * Shows a business-documents form with Aadhaar, PAN and GSTIN fields, filled from the
 * ProfileViewModel's userData. onCreateView inflates the layout and creates the model.
 * onViewCreated must run after that because model is lateinit. It then wires the LiveData
 * observers, the save and back buttons and the text watchers, and locks all three fields when
 * Aadhaar and PAN are both already filled. Each time the fragment is shown, it registers itself as
 * AppUtils.currentFragment and asks MainActivity to hide the bottom bar.
 */
package app.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.drarevio.user.R
import com.drarevio.user.view.MainActivity
import app.binding.EmptyBinding
import app.ui.click.ClickRouter
import app.ui.AppUtils
import app.ui.BackgroundTextWatcher

class DocumentFragment : Fragment() {
    lateinit var model : ProfileViewModel

    /**
     * Runs on hide and show transactions, so coming back to this fragment repeats the registration
     * done in onViewCreated. currentFragment is assigned before the cast, so it is still set if
     * the cast throws, and the exception is only printed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if(!hidden) {
            try{
                AppUtils.currentFragment=this
                (activity as MainActivity).hideBottomBar("","#25233C")
            }catch ( e:Exception){
                e.printStackTrace()
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try{
            AppUtils.currentFragment=this
            (activity as MainActivity).hideBottomBar("","#25233C")
        }catch ( e:Exception){
            e.printStackTrace()
        }


        model.errorAlert.observe(viewLifecycleOwner, ErrorDialogObserver(this, 0))

        model.message.observe(viewLifecycleOwner) { }


        model.loading.observe(viewLifecycleOwner, ErrorDialogObserver(this, 1))

        requireView().findViewById<Button>(R.id.save).setOnClickListener(ClickRouter(7, this))


        requireView().findViewById<ImageView>(R.id.back).setOnClickListener { BackNavigationAction(this).invoke() }

        // This watcher is attached before the setText calls below, so it sees the prefilled
        // Aadhaar value. The BackgroundTextWatcher instances added at the end are attached after
        // those calls, so they miss it.
        requireView().findViewById<TextInputEditText>(R.id.aadhar).addTextChangedListener(BlankTextWatcher())

       var user=model.userData

        requireView().findViewById<TextInputEditText>(R.id.aadhar).setText(user.aadhaar)
        requireView().findViewById<TextInputEditText>(R.id.pan).setText(user.pan)
        requireView().findViewById<TextInputEditText>(R.id.gst).setText(user.gstin)

       // Documents already on file are shown read-only
       if(user.aadhaar.length>0 && user.pan.length>0){
            // Both Aadhaar and PAN must be non-empty, while GSTIN may be blank and is locked
            // anyway. The grey text is #25233C with an 0x80 alpha byte in front.
            requireView().findViewById<Button>(R.id.save).visibility=View.GONE
           requireView().findViewById<TextInputEditText>(R.id.aadhar).isEnabled=false
           requireView().findViewById<TextInputEditText>(R.id.pan).isEnabled=false
           requireView().findViewById<TextInputEditText>(R.id.gst).isEnabled=false
           requireView().findViewById<TextInputEditText>(R.id.aadhar).setTextColor(Color.parseColor("#8025233C"))
           requireView().findViewById<TextInputEditText>(R.id.pan).setTextColor(Color.parseColor("#8025233C"))
           requireView().findViewById<TextInputEditText>(R.id.gst).setTextColor(Color.parseColor("#8025233C"))

        }



        val editTextaadhar = requireView().findViewById<TextInputEditText>(R.id.aadhar)
        editTextaadhar.addTextChangedListener(BackgroundTextWatcher(editTextaadhar));


        val editText = requireView().findViewById<TextInputEditText>(R.id.pan)
        editText.addTextChangedListener(BackgroundTextWatcher(editText));

        val editTextgst = requireView().findViewById<TextInputEditText>(R.id.gst)
        editTextgst.addTextChangedListener(BackgroundTextWatcher(editTextgst));

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

// Inflate the layout for this fragment
        val binding: EmptyBinding = DataBindingUtil.inflate(inflater, R.layout.busi_document, container, false)
        // ViewModelProvider(this) scopes the model to this fragment rather than the activity, and
        // onViewCreated reads it right after this.
        model = ViewModelProvider(this)[ProfileViewModel::class.java]
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root

    }



    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
