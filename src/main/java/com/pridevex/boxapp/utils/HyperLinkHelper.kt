/*
 * Finds URL-like text with a regular expression and replaces its links with UrlLinkSpan, which
 * draws in a chosen color without underline and reports clicks to a listener. transUrlSpan must
 * run first; setClickListener then attaches the listener to the spans it created, because a span
 * without a listener ignores clicks.
 */
package com.pridevex.boxapp.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View

import java.util.regex.Pattern

object HyperLinkHelper {

    // 组合: URL类型
    private const val REGEX =
        "(((http[s]?|ftp?|file?)://)?[a-zA-Z0-9.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9.\\-~!@#\$%^&*+?:_/=<>]*)?)|(www.[a-zA-Z0-9.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9.\\-~!@#\$%^&*+?:_/=<>]*)?)"

    /**
     * 根据URLSpan转UrlLinkSpan
     */
    fun transUrlSpan(text: CharSequence, highColor: Int = -0xa8946b): Spannable {
        val ss = SpannableString.valueOf(text)
        Linkify.addLinks(ss, Pattern.compile(REGEX), "")
        // Collects every URLSpan in the text, both those Linkify just added and any the input
        // already carried, and replaces each with a UrlLinkSpan over the same range.
        val spans = ss.getSpans(0, ss.length, URLSpan::class.java)
        spans?.forEach {
            val start = ss.getSpanStart(it)
            val end = ss.getSpanEnd(it)
            ss.removeSpan(it)
            val url = it.url
            val formatUrl = formatUrl(url)
            ss.setSpan(UrlLinkSpan(formatUrl, highColor), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return ss
    }

    /**
     * 设置Linkify点击标签监听器
     * @param listener OnClickListener
     */
    fun setClickListener(spanned: Spanned, listener: UrlLinkSpan.OnClickListener) {
        spanned.getSpans(0, spanned.length, UrlLinkSpan::class.java).forEach {
            it.listener = listener
        }
    }

    /**
     * 格式化链接
     */
    private fun formatUrl(url: String): String {
        if (Regex("^(http[s]?|ftp?|file?)://").containsMatchIn(url)) {
            return url
        }
        return "http://$url"
    }

    class UrlLinkSpan(val url: String, val highColor: Int) : ClickableSpan() {

        var listener: OnClickListener? = null

        override fun onClick(widget: View) {
            listener?.onUrlLinkClick(widget, url)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            //设置高亮字色
            ds.color = highColor
            //去掉默认下划线
            ds.isUnderlineText = false
        }

        /**
         * 点击回调接口
         */
        interface OnClickListener {
            fun onUrlLinkClick(widget: View, url: String)
        }
    }

}
