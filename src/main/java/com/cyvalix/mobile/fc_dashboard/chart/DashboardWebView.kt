/*
 * Chart container that inflates a layout holding a WebView with id webView. It loads the chart URL
 * with JavaScript and DOM storage on, and bridges page calls to the listener. onWidgetDestroy
 * stops loading, detaches the bridge, destroys the WebView and drops the reference.
 */
package com.cyvalix.mobile.fc_dashboard.chart

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.cyvalix.mobile.fc_dashboard.R

/**
 * Hosts a dashboard chart page: the page is loaded with the session's headers, and its "navigate" events
 * (through DashboardJavaScripReader) reach the listener.
 */
open class DashboardWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    protected var webView: WebView? = null

    init {
        // getWebViewLayout is open, so a subclass layout replaces this one. That layout still
        // needs an R.id.webView.
        inflate(context, getWebViewLayout(), this)
        webView = findViewById(R.id.webView)
    }

    open fun getWebViewLayout(): Int = R.layout.layout_dashboard_web_view

    @SuppressLint("SetJavaScriptEnabled")
    open fun setUpWebView(url: String, headerMap: HashMap<String, String>, listener: DashboardWebViewListener) {
        webView?.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // The page reaches the bridge as window.Android. onWidgetDestroy removes it under the
            // same name.
            addJavascriptInterface(DashboardJavaScripReader(listener), "Android")
            webViewClient = WebViewClient()
            loadUrl(url, headerMap)
        }
    }

    fun onWidgetDestroy() {
        webView?.apply {
            stopLoading()
            removeJavascriptInterface("Android")
            destroy()
        }
        // Once the reference is null, later calls skip the WebView through the safe calls.
        webView = null
    }
}
