/*
 * Callbacks for the confirm and cancel buttons of CustomDialogFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog

interface CustomDialogListener {
    fun onClickOk()
    fun onClickCancel()
}
