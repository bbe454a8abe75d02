/*
 * Callbacks an offline-support item uses to make, update, remove or go to offline.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.offlineSupport

interface OfflineSupportItemListener {
    fun makeOffline()
    fun updateOffline()
    fun removeOffline()
    fun goToOffline()
}
