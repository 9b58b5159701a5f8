// Stand-in for io.cabriole:decorator (not served by Maven Central): margins and a divider for linear RecyclerView lists.
package io.cabriole.decorator

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/** Gives each item the margins in px, as left, top, right, bottom. */
class LinearMarginDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }
}

/** Draws a line of [size] px in [color] below every item of a vertical list but the last. */
class LinearDividerDecoration private constructor(@ColorInt color: Int, private val size: Int) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color; style = Paint.Style.FILL }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = state.itemCount - 1
        outRect.set(0, 0, 0, if (position != RecyclerView.NO_POSITION && position < last) size else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = state.itemCount - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            val top = child.bottom + child.translationY
            canvas.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + size, paint)
        }
    }

    companion object {
        fun create(@ColorInt color: Int, size: Int): LinearDividerDecoration = LinearDividerDecoration(color, size)
    }
}
