package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixWebView

import android.net.Uri
import android.webkit.ValueCallback

/**
 * Callbacks from CyvalixWebView to its host for page load, file picking, back navigation and
 * dialogs.
 */
interface CyvalixWebViewListener {
    fun onPageLoaded()
    fun showFileChooser(fileCallback: ValueCallback<Array<Uri>>)
    fun onBackPress()
    fun showConnectedAppDialog(widgetHeight: Int)
}
