/*
 * Chooses what a ProductInfoFragment loads from item.type, and shows a non-cancelable error dialog
 * for any type it does not handle. Branches are tried in order, so any product item reaches
 * loadProductDetails whatever its servicetype. It touches views, so it must run on the main
 * thread.
 */
package app.home

import android.widget.ImageView
import android.widget.TextView
import com.drarevio.user.R
import app.ui.createLoadingDialog
import app.ui.fromHtml

class ProductInfoDialogCoroutine(private val fragment: ProductInfoFragment) {

    fun run() {
        when {
            fragment.item.type == "title" -> {
                fragment.loadProductInfo("productdetail")
            }
            fragment.item.type == "freegst" -> {
                // Sets servicetype to freegst before loading, so the item keeps that marker after
                // this call.
                fragment.item.servicetype = "freegst"
                fragment.loadProductInfo("productdetailfree")
            }
            fragment.item.servicetype == "freegst" && fragment.item.type == "product" -> {
                fragment.loadProductDetails()
            }
            fragment.item.type == "product" -> {
                fragment.loadProductDetails()
            }
            else -> {
                // Reached for any other type, including null. Closing the dialog dismisses it and
                // then calls onBackPressed, leaving the fragment. setCancelable(false) makes the
                // close button the only way out.
                val context = fragment.requireContext()
                val onClose = {
                    fragment.requireActivity().onBackPressed()
                }
                val dialog = context.createLoadingDialog(R.layout.alert_error_dialog)
                dialog.setCancelable(false)
                val msg = dialog.findViewById<TextView>(R.id.msg)
                dialog.findViewById<ImageView>(R.id.close).setOnClickListener {
                    dialog.dismiss()
                    onClose()
                }
                msg.text = fromHtml("Invalid Product")
                dialog.show()
            }
        }
    }
}
