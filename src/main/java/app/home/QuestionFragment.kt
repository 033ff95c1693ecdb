/*
 * Walks the user through a questionnaire read from the JSON asset named by the "formName"
 * argument, one question and its options at a time. nextId gives showQuestion the one-based list
 * position to display, and currentQuestionId holds the id of the question on screen. Option rows
 * go through the AppViewModel repository, whose click listener and selected position this fragment
 * sets. Questions whose hint is "ok" or "dsc" also open a blocking dialog that can carry the
 * "data" HomeItem argument onward.
 */
package app.home

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerBaseBinding2
import app.clicks.ClickDispatcher
import app.ids.ResourceIds
import app.ui.AppUtils
import app.ui.createLoadingDialog
import app.ui.helper
import app.ui.readAssetText
import com.google.gson.reflect.TypeToken
import com.drarevio.user.R
import com.drarevio.user.model.HomeItem
import app.ui2.DialogActionListener
import com.drarevio.user.model.QueArray
import com.drarevio.user.model.QueItem
import com.drarevio.user.model.QueSelected
import com.drarevio.user.utils.CornorLinearLayout
import com.drarevio.user.view.MainActivity

class QuestionFragment : Fragment() {

    /**
     * Created in onCreateView, before onViewCreated and showQuestion read it.
     */
    private lateinit var model: AppViewModel

    private lateinit var questions: ArrayList<QueArray>

    @JvmField var currentQuestionId: Int = 0 // Keep track of the current question we're on

    /**
     * Options of the question on screen; a null or empty value hides the option list and the next
     * control.
     */
    @JvmField var currentOptions: ArrayList<QueItem>? = null


    /**
     * One-based list position of the next question to show; it starts at the first one.
     */
    var nextId = 1

    val selectedAnswers = ArrayList<QueSelected>()

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            try {
                AppUtils.currentFragment = this
                (activity as MainActivity).hideBottomBar("OtpVerified", "#FFFFFFFF")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            AppUtils.currentFragment = this
            (activity as MainActivity).hideBottomBar("OtpVerified", "#FFFFFFFF")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Throws when the formName argument is missing; its value names the asset file to read.
        val jon = requireArguments().getString("formName")!!
        requireView().findViewById<TextView>(ResourceIds.title)
            .setText(requireArguments().getString("title"))
        val jsonFileString = readAssetText(jon)
        val listQueItem: ArrayList<QueArray> =
            helper.fromJson(jsonFileString, object : TypeToken<ArrayList<QueArray>>() {}.type)
        questions = listQueItem
        requireView().findViewById<ImageView>(ResourceIds.back).setOnClickListener {
            requireActivity().onBackPressed()
        }
        requireView().findViewById<CornorLinearLayout>(ResourceIds.nextQue).setOnClickListener(QuestionnaireNextClickListener(this, 0))

        // Option row clicks go to QueItemSectionHandler, which is set after the question list has
        // been loaded.
        model.repository.itemClickListener = QueItemSectionHandler(this)


        // Back treats question id n as list position n: on question 3 it sets nextId 2 and shows
        // list index 1, and on question 1 it does nothing.
        requireView().findViewById<CornorLinearLayout>(ResourceIds.backQue).setOnClickListener {


            val previousQuestionId = currentQuestionId - 1

            if (previousQuestionId > 0) {

                nextId = previousQuestionId
                showQuestion()
            }
        }

        requireView().findViewById<TextView>(ResourceIds.clear).setOnClickListener(QuestionnaireNextClickListener(this, 1))

        showQuestion()
    }

    fun showQuestion() {

        // nextId 1 gives list index 0; because nextId is reset to 0 right after, a repeated call
        // without a new nextId would index -1.
        val q = questions[nextId - 1]
        nextId = 0

        requireView().findViewById<TextView>(ResourceIds.que).text = q.que
        requireView().findViewById<TextView>(ResourceIds.hint).text = q.hint
        // A missing or empty hint hides the hint line so that it takes no space.
        if (q.hint == null || q.hint!!.isEmpty())
            requireView().findViewById<TextView>(ResourceIds.hint).visibility = View.GONE
        else
            requireView().findViewById<TextView>(ResourceIds.hint).visibility = View.VISIBLE

        currentQuestionId = q.id


        model.repository.selectedPosition = -1 // Keep track of the chosen radio button
        currentOptions = q.option


        // With no options, the list is emptied and next becomes invisible but keeps its layout
        // space, so this button cannot advance the question.
        if (currentOptions == null || currentOptions!!.isEmpty()) {
            requireView().findViewById<RecyclerView>(ResourceIds.recyclerView).visibility = View.GONE

            model.repository.updateItems(ArrayList())
            requireView().findViewById<CornorLinearLayout>(ResourceIds.nextQue).visibility = View.INVISIBLE
        } else {

            // Unchecked cast: the repository takes a list of Any and receives this same option
            // list.
            model.repository.updateItems(currentOptions!! as ArrayList<Any>)
            requireView().findViewById<RecyclerView>(ResourceIds.recyclerView).visibility = View.VISIBLE
            requireView().findViewById<CornorLinearLayout>(ResourceIds.nextQue).visibility = View.VISIBLE
        }

        if (currentQuestionId == 1) { // If this is the first question, we can hide the back button
            requireView().findViewById<CornorLinearLayout>(ResourceIds.backQue).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<CornorLinearLayout>(ResourceIds.backQue).visibility = View.VISIBLE
        }

        // A hint of "ok" or "dsc" marks a question that also raises the alert dialog.
        if (q.hint == "ok" || q.hint == "dsc") {
            val message = q.que
            val hint = q.hint

            val item = requireArguments().getSerializable("data") as HomeItem?

            val dialog = requireContext().createLoadingDialog(R.layout.que_alert)
            // Not cancelable, so back presses and outside taps do not close it.
            dialog.setCancelable(false)

            val buton = dialog.findViewById<Button>(com.drarevio.user.R.id.buton)
            val close = dialog.findViewById<ImageView>(com.drarevio.user.R.id.close)
            val message1 = dialog.findViewById<TextView>(com.drarevio.user.R.id.message)

            // When a HomeItem is passed in, the action button reads "Next"; otherwise it keeps the
            // layout's text.
            if (item != null) {
                buton.text = "Next"
            }

            message1.text = message
            // Messages longer than 70 characters are start-aligned instead of keeping the layout's
            // gravity.
            if(message.length > 70) {
                message1.gravity = Gravity.START
            }

            // Close restarts the questionnaire; the button opens the product ("ok"/"dsc") or
            // goes back.
            close.setOnClickListener(ClickDispatcher(21, dialog, this))

            // The listener gets the hint and the item, so both dialog kinds share one handler.
            buton.setOnClickListener(DialogActionListener(dialog, this, hint, item))

            dialog.show()
        }

        Log.d("FormLog", "Question ${helper.toJson(q)}")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<RecyclerBaseBinding2>(
            inflater, R.layout.ques, container, false
        )

        // Created before onViewCreated so that the binding and the later code share this model
        // instance.
        model = ViewModelProvider(this).get(AppViewModel::class.java)

        binding.bindViewModel(model)

        binding.lifecycleOwner = this@QuestionFragment
        binding.executePendingBindings()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
