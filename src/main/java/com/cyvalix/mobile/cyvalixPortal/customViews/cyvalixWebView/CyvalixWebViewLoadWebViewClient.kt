/*
 * Routes navigation events of a CyvalixWebView. A certificate error cancels the load. Any request
 * whose URL contains "intent" is sent to an external app through ACTION_VIEW. Each finished page
 * load is reported to the view's webviewStateListener.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixWebView

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class CyvalixWebViewLoadWebViewClient(
    private val url: String,
    private val cyvalixWebView: CyvalixWebView
) : WebViewClient() {


    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        // Cancelling stops the page with the certificate error from loading.
        handler?.cancel()
    }

    // Requests containing "intent" open the loaded url in an external app
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // If the request is null, its URL becomes the string "null", which does not contain
        // "intent", so the WebView loads it itself.
        return if (request?.url.toString().contains("intent")) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            cyvalixWebView.context.startActivity(intent)
            return true
        } else {
            false
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        cyvalixWebView.webviewStateListener?.onPageLoaded()
    }
}
