/*
 * Callback for chart page navigation, which receives the raw JSON string or null.
 */
package com.cyvalix.mobile.fc_dashboard.chart

interface DashboardWebViewListener {
    fun navigate(jsonInput: String?)
}
