/*
 * Draws a drawable under each visible RecyclerView child, spanning the parent's width inside its
 * padding.
 */
package app.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(context: Context, resId: Int) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, resId)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // Starts below the child's bottom margin and is as tall as the drawable's intrinsic
            // height, so a 2 px drawable under a child ending at 100 fills 100 to 102.
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + divider!!.intrinsicHeight

            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider.draw(canvas)
        }
    }
}
