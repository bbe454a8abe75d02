/*
 * Callback contract for an offline record screen to handle deletion and dismissal.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.domain.offlineSupport

interface OfflineRecordInterface {

    fun onDelete()

    fun dismiss()
}
