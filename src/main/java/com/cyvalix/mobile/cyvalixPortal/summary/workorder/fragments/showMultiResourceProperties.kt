/*
 * Shows properties only for multiResource touches that carry non-null data.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import com.cyvalix.mobile.facilioframework.list.viewmodel.OnTouch

suspend fun WOOverViewFragment.showMultiResourceProperties(onTouch: OnTouch) {
    if (onTouch.moduleName == "multiResource") {
        onTouch.data?.let { showProperties(it) }
    }
}
