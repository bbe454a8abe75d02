/*
 * Single-method callback; what dismiss() closes is up to each implementer.
 */
package com.cyvalix.mobile.cyvalixPortal.custombutton

interface BottomSheetListener {
    fun dismiss()
}
