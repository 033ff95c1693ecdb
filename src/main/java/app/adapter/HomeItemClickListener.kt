package app.adapter

import android.view.View
import app.ui.disableButtonTemporarily
import com.drarevio.user.model.HomeItem

/**
 * Row and image taps on HomeItem lists of MultiTypeAdapter. kind says which list the row belongs
 * to: 0 account services, 1 home sections, 2 insurance services, 3 insurance. Every kind passes
 * the item to the adapter's itemClickListener and then briefly disables the tapped view, as
 * ServiceListAdapter does for its HomeItem rows, so a double tap does not open two screens.
 */
class HomeItemClickListener(val adapter: MultiTypeAdapter, val item: HomeItem, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.itemClickListener?.invoke(item)
        v.disableButtonTemporarily()
    }
}
