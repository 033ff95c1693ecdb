package app.order

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.drarevio.user.R

/**
 * Counts what is typed in the requirement field and shows it in wordCount as "count/500".
 */
class RequirementTextWatcher(val fragment: OrderRequirementFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.requireView().findViewById<TextView>(R.id.wordCount).text = "${s?.length ?: 0}/500"
    }
}
