/*
 * Turns taps on clickable spans in a TextView into clicks, but only when the finger lifts within
 * 500 ms of pressing on a span. A press selects the span's text and records the time, and the
 * release fires the first span's onClick only if it came quickly enough. Focus and cursor handling
 * are inherited from CustomMovementMethod.
 */
package com.pridevex.boxapp.utils

import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

object ClickLinkMovementMethod : CustomMovementMethod() {

    /**
     * Time of the last ACTION_DOWN on a span; this one value is shared by every TextView using
     * this object.
     */
    private var lastClickTime: Long = 0L

    private const val CLICK_DELAY: Long = 500L

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {

        val action = event.action
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Converts the touch point from view coordinates to layout coordinates: with padding
            // left 16 and scrollX 0, a touch at x 50 maps to layout x 34.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout: Layout = widget.layout
            val line: Int = layout.getLineForVertical(y)
            val off: Int = layout.getOffsetForHorizontal(line, x.toFloat())

            val spans = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (spans == null) {
                return true
            } else if (spans.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    val curTime = System.currentTimeMillis()
                    if (curTime - lastClickTime < CLICK_DELAY) {
                        spans[0].onClick(widget)
                    }

                } else if (action == MotionEvent.ACTION_DOWN) {
                    lastClickTime = System.currentTimeMillis()
                    Selection.setSelection(
                        buffer,
                        buffer.getSpanStart(spans[0]),
                        buffer.getSpanEnd(spans[0])
                    )
                }
                return true
            } else {
                // A press or release outside any span clears the selection and returns false,
                // without the parent's fallback to Touch scrolling.
                Selection.removeSelection(buffer)
            }
        }
        return false
    }

}
