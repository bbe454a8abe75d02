package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.ui

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.fc_dashboard.chart.DashboardWebView
import com.cyvalix.mobile.fc_dashboard.chart.DashboardWebViewListener
import java.util.HashMap

class TelemetryWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    DashboardWebView(context, attrs, defStyle) {
    override fun setUpWebView(
        url: String,
        headerMap: HashMap<String, String>,
        listener: DashboardWebViewListener
    ) {
        super.setUpWebView(url, headerMap, listener)
        // Any client set by super.setUpWebView is replaced here.
        webView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // reload targets on the dashboard's own origin in this view so the request headers are sent along
                val target = request?.url
                return if (view != null && target != null && isSameOrigin(target, Uri.parse(url))) {
                    view.loadUrl(target.toString(), headerMap)
                    true
                } else false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs with an empty argument on every finished page, including each same-origin
                // reload.
                listener.navigate("")
            }
        }
    }

    override fun getWebViewLayout(): Int {
        return R.layout.layout_telemetry_webview
    }

    private fun isSameOrigin(target: Uri, base: Uri): Boolean {
        // A null host never matches. Ports compare as Uri reports them, -1 when absent, so a URL
        // with an explicit default port such as :443 does not match one that omits it.
        return target.host != null &&
            target.scheme.equals(base.scheme, ignoreCase = true) &&
            target.host.equals(base.host, ignoreCase = true) &&
            target.port == base.port
    }


}
