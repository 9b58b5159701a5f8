/*
 * Turns plain text into a Spannable whose web-address matches carry UrlLinkSpan, and lets a caller
 * attach one click listener to all of them. linkify finds matches with URL_PATTERN and swaps each
 * URLSpan from Linkify for a colored, non-underlined UrlLinkSpan holding an address with a scheme;
 * bindClickListener then sets the listener on every UrlLinkSpan.
 */
package app.image

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import androidx.annotation.ColorInt
import java.util.regex.Pattern

/**
 * 超文本链接助手
 */
object HyperLinkHelper {
    
    /**
     * Must run after linkify: the spans it creates have a null listener, so taps do nothing until
     * this is called.
     */
    fun bindClickListener(spanned: Spanned, listener: UrlLinkSpan.OnUrlClickListener) {
        spanned.getSpans(0, spanned.length, UrlLinkSpan::class.java).forEach {
            it.listener = listener
        }
    }


    const val URL_PATTERN = "(((http[s]?|ftp?|file?)://)?[a-zA-Z0-9.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9.\\-~!@#\$%^&*+?:_/=<>]*)?)|(www.[a-zA-Z0-9.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9.\\-~!@#\$%^&*+?:_/=<>]*)?)"

    fun linkify(content: CharSequence, @ColorInt color: Int = 0xff576b95.toInt()): Spannable {
        val contentSpannable = SpannableString.valueOf(content)

        Linkify.addLinks(contentSpannable, Pattern.compile(URL_PATTERN), "")

        contentSpannable.getSpans(0, contentSpannable.length, URLSpan::class.java)?.forEach { url: URLSpan ->
            val start = contentSpannable.getSpanStart(url)
            val end = contentSpannable.getSpanEnd(url)

            contentSpannable.removeSpan(url)
            
            val urlWithHttp = addHttpScheme(url.url)
            contentSpannable.setSpan(UrlLinkSpan(urlWithHttp, color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } ?: return contentSpannable

        return contentSpannable
    }

    fun addHttpScheme(url: String): String {
        if (!Regex("^(http[s]?|ftp?|file?)://").containsMatchIn(url)) {
            return "http://$url"
        }
        return url
    }

    class UrlLinkSpan(val url: String, @ColorInt val color: Int) : ClickableSpan() {

        var listener: OnUrlClickListener? = null

        override fun onClick(widget: View) {
            listener?.onUrlClick(widget, url)
        }

        /**
         * The base call applies the link color and underline, and both are then overridden.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
            ds.isUnderlineText = false
        }

        interface OnUrlClickListener {
            fun onUrlClick(view: View, url: String)
        }
    }
}
