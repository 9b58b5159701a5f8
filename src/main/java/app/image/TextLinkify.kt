/*
 * Sets linkified text on a TextView with a shared click listener, showing an empty string for
 * null.
 */
package app.image

import android.widget.TextView
import com.pridevex.boxapp.R

fun TextView.setLinkifiedText(text: CharSequence?, listener: HyperLinkHelper.UrlLinkSpan.OnUrlClickListener) {
    // Identical text skips relinking.
    if (this.text?.toString() == text) return

    this.text = text?.let { HyperLinkHelper.linkify(it, resources.getColor(R.color.green)) }?.also {
        HyperLinkHelper.bindClickListener(it, listener)
        movementMethod = ClickableSpanMovementMethod
    } ?: ""
}
