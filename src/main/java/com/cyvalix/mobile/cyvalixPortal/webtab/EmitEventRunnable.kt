package com.cyvalix.mobile.cyvalixPortal.webtab

/**
 * Posted to the UI thread once a page's emitEvent has found its record: the web tab stops showing
 * progress while the record's screen opens.
 */
class EmitEventRunnable(private val receiver: WebViewTabFragment.JavaScriptReceiver) : Runnable {
    override fun run() = receiver.hideProgress()
}
