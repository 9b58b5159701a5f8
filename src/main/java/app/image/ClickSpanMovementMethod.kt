/*
 * Lets a TextView's clickable spans respond to taps, while other touches fall back to plain
 * scrolling. On touch down the span under the finger is selected and on touch up its onClick runs,
 * and both of these consume the event. initialize and backward focus park the selection at the end
 * of the text.
 */
package app.image

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.Touch
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * 点击 span
 */
open class ClickSpanMovementMethod : LinkMovementMethod() {

    override fun initialize(widget: TextView, text: Spannable) {
        Selection.setSelection(text, text.length)
    }

    override fun onTakeFocus(view: TextView, text: Spannable,
                             dir: Int) {
        // Forward or downward focus moves the selection only while the layout is not yet built;
        // other directions always move it to the end.
        if (dir and (View.FOCUS_FORWARD or View.FOCUS_DOWN) != 0) {
            if (view.layout == null) {
                Selection.setSelection(text, text.length)
            }
        } else {
            Selection.setSelection(text, text.length)
        }
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            val x = event.x.toInt()
            val y = event.y.toInt()

            // Removes padding and adds scroll to get layout coordinates, e.g. a tap at y 40 with
            // 16 top padding and 100 scrolled maps to layout y 124.
            val targetX = x - widget.totalPaddingLeft
            val targetY = y - widget.totalPaddingTop
            val offsetX = targetX + widget.scrollX
            val offsetY = targetY + widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(offsetY)
            val off = layout.getOffsetForHorizontal(line, offsetX.toFloat())
            // A zero-length range returns the spans covering that offset; when several overlap
            // only the first is used.
            val links = buffer.getSpans(off, off, ClickableSpan::class.java)

            if (links.isNotEmpty()) {
                when (action) {
                    MotionEvent.ACTION_UP -> {
                        links[0].onClick(widget)
                    }
                    MotionEvent.ACTION_DOWN -> {
                        Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]))
                    }
                }

                return true
            }
        }

        return Touch.onTouchEvent(widget, buffer, event)
    }

    override fun canSelectArbitrarily(): Boolean {
        return true
    }
}
