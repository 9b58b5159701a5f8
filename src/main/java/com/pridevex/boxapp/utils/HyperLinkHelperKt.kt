/*
 * Sets a TextView's text with its URLs made clickable, routing clicks to the listener through
 * ClickLinkMovementMethod. Nothing changes when the current text's string equals the new text, and
 * null clears the text.
 */
@file:JvmName("HyperLinkHelperKt")

package com.pridevex.boxapp.utils

import android.widget.TextView

import com.pridevex.boxapp.R

/**
 * 设置文字并处理链接
 * @receiver TextView
 * @param text CharSequence?
 * @param listener OnClickListener
 */
fun TextView.setUrlLinkText(text: CharSequence?, listener: HyperLinkHelper.UrlLinkSpan.OnClickListener) {
    if (this.text?.toString() != text) {
        this.text = if (text != null) {
            val spannable = HyperLinkHelper.transUrlSpan(
                text,
                resources.getColor(R.color.green)
            )
            HyperLinkHelper.setClickListener(spannable, listener)
            movementMethod = ClickLinkMovementMethod
            spannable
        } else ""
    }
}
