/*
 * Gives page JavaScript an emitEvent method and forwards only "navigate" events, with their
 * params, to the listener; all other event names are ignored.
 */
package com.cyvalix.mobile.fc_dashboard.chart

import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity

class DashboardJavaScripReader(private val dashboardWebViewListener: DashboardWebViewListener) :
    AppCompatActivity() {

    @JavascriptInterface
    fun emitEvent(eventName: String, params: String?) {
        when (eventName) {
            "navigate" -> {
                dashboardWebViewListener.navigate(params)
            }
        }
    }
}
