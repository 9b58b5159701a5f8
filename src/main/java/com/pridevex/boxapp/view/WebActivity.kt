/*
 * Shows one web page inside the app under a title, both taken from the launch intent. start builds
 * that intent, and onDestroy releases the WebView made in initViews.
 */
package com.pridevex.boxapp.view

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pridevex.boxapp.databinding.ActivityWebBinding
import com.pridevex.boxapp.functions.base.BaseActivity

/** The in-app browser: shows one url under its title. */
class WebActivity : BaseActivity<ActivityWebBinding>() {

    private var webView: WebView? = null

    override fun initViews() {
        binding.webToolbar.title = intent.getStringExtra(EXTRA_TITLE)
        binding.webToolbar.setNavigationOnClickListener { finish() }
        val webView = WebView(this)
        this.webView = webView
        // Without a WebViewClient, links would open outside the app instead of in this WebView.
        webView.webViewClient = WebViewClient()
        binding.webContainerFl.addView(webView)
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    override fun initListeners() {
    }

    override fun onDestroy() {
        // The WebView is taken out of its parent before destroy is called on it.
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        webView = null
        super.onDestroy()
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"

        fun start(context: Context, url: String, title: String = "") {
            // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            context.startActivity(Intent(context, WebActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
                .addFlags(if (context is android.app.Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        fun actionStart(context: Context, url: String, title: String = "") = start(context, url, title)
    }
}
