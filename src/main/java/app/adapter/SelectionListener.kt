package app.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import android.view.View

/**
 * Tap on a selectable row: records the row's position as the adapter's selectedPosition, redraws
 * the list so only that row shows as selected, then passes the item on. type tells which list the
 * row came from: 0 history filter (String), 1 complaint (Rechcomplain) and 2 ticket filter
 * (TicketFilter) in a ServiceListAdapter; 3 tab (TabItem) and 4 question option (QueItem) in a
 * MultiTypeAdapter.
 */
class SelectionListener(val adapter: RecyclerView.Adapter<*>, val position: Int, val item: Any, val type: Int) : View.OnClickListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View) {
        when (type) {
            0, 1, 2 -> {
                val list = adapter as ServiceListAdapter
                list.selectedPosition = position
                list.notifyDataSetChanged()
                list.onItemClick?.invoke(item)
            }
            else -> {
                val list = adapter as MultiTypeAdapter
                list.selectedPosition = position
                list.notifyDataSetChanged()
                list.itemClickListener?.invoke(item)
            }
        }
    }
}
