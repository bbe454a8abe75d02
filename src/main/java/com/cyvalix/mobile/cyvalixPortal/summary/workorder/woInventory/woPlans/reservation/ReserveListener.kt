/*
 * Declares three callbacks: reserve pressed, show an alert, and cancel pressed.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.reservation

interface ReserveListener {
    fun onReserveClicked()
    fun showAlert()
    fun onCancelClicked()
}
