package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixWebView

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.KeyEvent
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil

/**
 * A WebView that loads the app's web pages with the session's headers: a config path of the
 * portal (CONFIG_URL) or a full address (FINAL_URL). Page loads, file picks and back presses are
 * reported to the host's listener.
 */
@SuppressLint("SetJavaScriptEnabled")
class CyvalixWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    var webviewStateListener: CyvalixWebViewListener? = null
        private set

    /** A path under the portal's base URL; setting it loads the page. */
    var CONFIG_URL: String = ""
        @JvmName("assignConfigUrl") set(value) {
            field = value
            loadWebView(CyvalixUtil.getInstance().preference.baseUrl + value)
        }

    /** A complete address; setting it loads the page. */
    var FINAL_URL: String = ""
        @JvmName("assignFinalUrl") set(value) {
            field = value
            loadWebView(value)
        }

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                val listener = webviewStateListener ?: return false
                filePathCallback ?: return false
                listener.showFileChooser(filePathCallback)
                return true
            }
        }
    }

    fun setWebviewStateListener(listener: CyvalixWebViewListener) {
        webviewStateListener = listener
    }

    fun setCONFIG_URL(url: String) {
        CONFIG_URL = url
    }

    fun setFINAL_URL(url: String) {
        FINAL_URL = url
    }

    fun loadWebView(url: String) {
        webViewClient = CyvalixWebViewLoadWebViewClient(url, this)
        loadUrl(url, CyvalixUtil.getInstance().headersMap)
    }

    fun executeJsScriptFromNative(script: String) {
        evaluateJavascript(script, null)
    }

    /** Back goes through the page's history first, then to the host. */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (canGoBack()) goBack() else webviewStateListener?.onBackPress()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
