/*
 * Declares two callbacks with no arguments, for success and cancel. InventoryUtil passes one
 * implementation to every widget it builds.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.listeners

interface SelectWidgetListener {
    fun onSuccess()
    fun onCancel()
}
