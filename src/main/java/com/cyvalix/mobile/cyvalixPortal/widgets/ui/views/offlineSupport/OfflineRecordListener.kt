/*
 * Callbacks fired by OfflineRecordOptionsView's view-logs, sync and remove rows.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.offlineSupport

interface OfflineRecordListener {
    fun viewLogs()
    fun syncRecord()
    fun removeRecord()
}
