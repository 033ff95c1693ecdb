package app.home

import android.text.Editable
import android.text.TextWatcher

/**
 * Aadhaar field watcher: keeps the number in blocks of four digits separated by blanks
 * ("2345 6789 0123"); the KYC submit (ClickRouter 7) strips the blanks again before sending.
 */
class BlankTextWatcher : TextWatcher {
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (formatting) return
        val formatted = s.toString().replace(" ", "").chunked(4).joinToString(" ")
        if (formatted != s.toString()) {
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
        }
    }
}
