/*
 * Handles touches on a TextView's clickable spans. A press selects the span under the finger and
 * records the time, and a release within 500 ms of that press fires the span's onClick. Touches
 * that hit no span clear the selection, and those and all other actions return false so the view
 * can handle them. lastClickTime is shared by every TextView that uses this object.
 */
package app.image

import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

object ClickableSpanMovementMethod : ClickSpanMovementMethod() {

    private val CLICK_INTERVAL_MS: Long = 500

    private var lastClickTime: Long = 0

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Event coordinates are relative to the view. Removing the padding and adding the
            // scroll gives coordinates inside the text layout, which getLineForVertical and
            // getOffsetForHorizontal expect.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout: Layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val links = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (links == null) {
                return true
            }
            if (links.isNotEmpty()) {
                if (action == MotionEvent.ACTION_DOWN) {
                    lastClickTime = System.currentTimeMillis()
                    Selection.setSelection(
                        buffer,
                        buffer.getSpanStart(links.get(0)),
                        buffer.getSpanEnd(links.get(0))
                    )

                } else if (action == MotionEvent.ACTION_UP) {
                    if (System.currentTimeMillis() - lastClickTime < CLICK_INTERVAL_MS) {
                        links[0].onClick(widget)
                    }
                }
                return true
            } else {
                Selection.removeSelection(buffer)
            }
        }
        return false
    }
}
