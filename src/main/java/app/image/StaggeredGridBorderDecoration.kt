/*
 * Reserves even gaps around items of a staggered-grid RecyclerView and paints those gaps with a
 * color drawable. getItemOffsets opens the gaps: a left gap for span 0 only, a top gap for the
 * first spanCount adapter positions only, and right and bottom gaps for every item. onDrawOver
 * then fills the same strips on top of the children, so both methods must agree on which sides get
 * a gap. The parent's layout manager and the children's layout params must be the staggered-grid
 * types, or the casts throw.
 */
package app.image

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredGridBorderDecoration(
    private val spacing: Int,
    private val borderDrawable: ColorDrawable = ColorDrawable(Color.TRANSPARENT)
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager as StaggeredGridLayoutManager
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val spanCount = layoutManager.spanCount
        val spanIndex = layoutParams.spanIndex
        val position = parent.getChildAdapterPosition(view)

        if (spanIndex == 0) {
            outRect.left = spacing
        }

        // With spanCount 2, positions 0 and 1 get a top gap and position 2 does not, so the grid
        // has one outer top edge.
        if (position < spanCount) {
            outRect.top = spacing
        }

        // Only span 0 adds a left gap, so neighbouring columns are split by a single spacing and
        // not two.
        outRect.right = spacing
        outRect.bottom = spacing
    }

    /**
     * Runs after the children are drawn, so the strips lie over them; with the default transparent
     * drawable nothing visible is painted.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.childCount == 0) {
            return
        }

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val layoutParams = child.layoutParams as StaggeredGridLayoutManager.LayoutParams
            val spanIndex = layoutParams.spanIndex
            val top = child.top - layoutParams.topMargin
            val bottom = child.bottom + layoutParams.bottomMargin
            val left = child.left
            val right = child.right

            // 左边界
            if (spanIndex == 0) {
                // The strip reaches to bottom + spacing so it also fills the corner below the
                // item, next to the bottom strip.
                borderDrawable.setBounds(left - layoutParams.leftMargin - spacing, top, left - layoutParams.leftMargin, bottom + spacing)
                borderDrawable.draw(canvas)
            }

            // 右边界
            borderDrawable.setBounds(right + layoutParams.rightMargin, top, right + layoutParams.rightMargin + spacing, bottom + spacing)
            borderDrawable.draw(canvas)

            // 下边界
            borderDrawable.setBounds(left, bottom, right, bottom + spacing)
            borderDrawable.draw(canvas)

            // 上边界
            if (parent.getChildAdapterPosition(child) < (parent.layoutManager as StaggeredGridLayoutManager).spanCount) {
                // The top strip is widened by spacing on each side to cover both upper corners.
                borderDrawable.setBounds(left - layoutParams.leftMargin - spacing, top - spacing, right + layoutParams.rightMargin + spacing, top)
                borderDrawable.draw(canvas)
            }
        }
    }
}
