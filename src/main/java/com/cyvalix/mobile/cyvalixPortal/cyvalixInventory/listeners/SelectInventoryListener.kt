/*
 * Declares two callbacks with no arguments, one for cancel clicks and one for next clicks.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.listeners

interface SelectInventoryListener {
    fun onCancelClick()
    fun onNextClick()
}
