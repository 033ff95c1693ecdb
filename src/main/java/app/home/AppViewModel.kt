package app.home

import androidx.lifecycle.ViewModel
import app.adapter.MultiTypeAdapter

/**
 * Questionnaire screen state: the options of the question on screen (type 3 rows, QueItem).
 */
class AppViewModel : ViewModel() {
    val repository = MultiTypeAdapter(this, 3)
}
