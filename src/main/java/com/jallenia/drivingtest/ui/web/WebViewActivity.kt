/*
 * Shows the page given in the "url" extra in a WebView that fills the screen, and start builds
 * that intent. With a plain WebViewClient set, link taps load inside this WebView. Without a url
 * nothing loads.
 */
package com.jallenia.drivingtest.ui.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

/** Shows the page at its "url" extra. */
class WebViewActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }

    companion object {
        fun start(activity: Activity, url: String) {
            activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url", url))
        }
    }
}
