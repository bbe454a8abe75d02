/*
 * Asks the fragment's summary view model for the summary of the given navigator, passing false as
 * the second argument, and hands the wrapped result straight to the callback.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

suspend inline fun WOOverViewFragment.fetchSummary(crossinline function: (CacheDataWrapper<String, String>) -> Unit, navigator: Navigator) {
    function(getFcSummaryVM().getSummary(navigator, false))
}
