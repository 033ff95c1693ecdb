/*
 * Handles clicks for a MasterFranchiseFragment in one of two modes chosen by variant. Variant 0
 * closes the keyboard and goes back, and any other value opens a bottom sheet listing the
 * fragment's investment range options. In that sheet, item clicks go to
 * InvestmentRangeSelectedHandler and the close icon goes to DialogDismissClickListener, and both
 * are given the same dialog.
 */
package app.home

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ServiceListAdapter
import app.bbps.DialogDismissClickListener
import app.ui.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drarevio.user.R

internal class ClickListener(
    private val variant: Int,
    private val master: MasterFranchiseFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (variant) {
            0 -> {
                hideKeyboard(master.requireContext())
                master.requireActivity().onBackPressed()
            }

            else -> {
                val dialog = BottomSheetDialog(master.requireContext())
                dialog.setContentView(R.layout.spinner_alert)
                // Makes the sheet container transparent so that only the spinner_alert layout's
                // own background shows.
                dialog.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
                dialog.show()
                val close = dialog.findViewById<ImageView>(R.id.close)

                val adapter = ServiceListAdapter(6)
                val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)
                // The items are set and notified before the adapter is attached, so the list shows
                // them on its first layout.
                adapter.items = master.investRangeOptions as ArrayList<Any>
                adapter.notifyDataSetChanged()
                recyclerView?.adapter = adapter
                adapter.onItemClick = InvestmentRangeSelectedHandler(dialog, master)
                close?.setOnClickListener(DialogDismissClickListener(dialog, 4))
            }
        }

    }
}
